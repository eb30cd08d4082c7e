/*
 * Binds the clip_edit_view layout, a LinearLayout with title, URL, comment and category areas,
 * their value labels, a category Spinner, a RelativeLayout header, and add-category and post
 * buttons, to twelve typed fields plus the root. inflate inflates the layout without attaching,
 * optionally adds it to the parent, and passes the root to bind. bind walks the twelve ids in the
 * same order as the fields, stops at the first one with no matching child and throws, or else
 * builds the binding. Some ids, such as clip_add_category_btn and clip_layout_menu_header, are
 * also used by ClipCategoryEditViewBinding, but each bind searches only under the root it is
 * given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ClipEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clipAddCategoryBtn;

  @NonNull
  public final Button clipBtnPost;

  /**
   * A Spinner rather than a TextView, so its entries come from an adapter the caller sets, not
   * from setText.
   */
  @NonNull
  public final Spinner clipCategorySpinner;

  @NonNull
  public final TextView clipCategoryValue;

  @NonNull
  public final TextView clipCommentValue;

  /**
   * One of four LinearLayout areas (category, comment, title, URL); each is a separate field from
   * the TextView that holds that topic's value.
   */
  @NonNull
  public final LinearLayout clipEditCategoryArea;

  @NonNull
  public final LinearLayout clipEditCommentArea;

  @NonNull
  public final LinearLayout clipEditTitleArea;

  @NonNull
  public final LinearLayout clipEditUrlArea;

  /**
   * Typed as RelativeLayout, unlike the other containers; the lookup in bind must match that
   * class.
   */
  @NonNull
  public final RelativeLayout clipLayoutMenuHeader;

  @NonNull
  public final TextView clipTitleValue;

  @NonNull
  public final TextView clipUrlValue;

  private ClipEditViewBinding(@NonNull LinearLayout rootView, @NonNull Button clipAddCategoryBtn,
      @NonNull Button clipBtnPost, @NonNull Spinner clipCategorySpinner,
      @NonNull TextView clipCategoryValue, @NonNull TextView clipCommentValue,
      @NonNull LinearLayout clipEditCategoryArea, @NonNull LinearLayout clipEditCommentArea,
      @NonNull LinearLayout clipEditTitleArea, @NonNull LinearLayout clipEditUrlArea,
      @NonNull RelativeLayout clipLayoutMenuHeader, @NonNull TextView clipTitleValue,
      @NonNull TextView clipUrlValue) {
    this.rootView = rootView;
    this.clipAddCategoryBtn = clipAddCategoryBtn;
    this.clipBtnPost = clipBtnPost;
    this.clipCategorySpinner = clipCategorySpinner;
    this.clipCategoryValue = clipCategoryValue;
    this.clipCommentValue = clipCommentValue;
    this.clipEditCategoryArea = clipEditCategoryArea;
    this.clipEditCommentArea = clipEditCommentArea;
    this.clipEditTitleArea = clipEditTitleArea;
    this.clipEditUrlArea = clipEditUrlArea;
    this.clipLayoutMenuHeader = clipLayoutMenuHeader;
    this.clipTitleValue = clipTitleValue;
    this.clipUrlValue = clipUrlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, because attaching would make the
    // inflater return parent, and bind would look for the twelve ids in the wrong view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.clip_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when several ids are absent the message names the earliest one in this
      // sequence; for example, missing clip_btn_post and clip_url_value reports clip_btn_post.
      id = R.id.clip_add_category_btn;
      Button clipAddCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clipAddCategoryBtn == null) {
        break missingId;
      }

      id = R.id.clip_btn_post;
      Button clipBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (clipBtnPost == null) {
        break missingId;
      }

      id = R.id.clip_category_spinner;
      // The generic lookup result is cast to Spinner here; a view of a different class at this id
      // throws ClassCastException rather than the missing-id error.
      Spinner clipCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (clipCategorySpinner == null) {
        break missingId;
      }

      id = R.id.clip_category_value;
      TextView clipCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (clipCategoryValue == null) {
        break missingId;
      }

      id = R.id.clip_comment_value;
      TextView clipCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (clipCommentValue == null) {
        break missingId;
      }

      id = R.id.clip_edit_category_area;
      LinearLayout clipEditCategoryArea = ViewBindings.findChildViewById(rootView, id);
      if (clipEditCategoryArea == null) {
        break missingId;
      }

      id = R.id.clip_edit_comment_area;
      LinearLayout clipEditCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (clipEditCommentArea == null) {
        break missingId;
      }

      id = R.id.clip_edit_title_area;
      LinearLayout clipEditTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (clipEditTitleArea == null) {
        break missingId;
      }

      id = R.id.clip_edit_url_area;
      LinearLayout clipEditUrlArea = ViewBindings.findChildViewById(rootView, id);
      if (clipEditUrlArea == null) {
        break missingId;
      }

      id = R.id.clip_layout_menu_header;
      RelativeLayout clipLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (clipLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.clip_title_value;
      TextView clipTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (clipTitleValue == null) {
        break missingId;
      }

      id = R.id.clip_url_value;
      TextView clipUrlValue = ViewBindings.findChildViewById(rootView, id);
      if (clipUrlValue == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point; casting the root to LinearLayout is the last
      // check.
      return new ClipEditViewBinding((LinearLayout) rootView, clipAddCategoryBtn, clipBtnPost,
          clipCategorySpinner, clipCategoryValue, clipCommentValue, clipEditCategoryArea,
          clipEditCommentArea, clipEditTitleArea, clipEditUrlArea, clipLayoutMenuHeader,
          clipTitleValue, clipUrlValue);
    }
    // id holds the lookup that found nothing and is turned into its resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
