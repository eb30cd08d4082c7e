/*
 * Binds the clip_category_edit_view layout, a LinearLayout holding a RelativeLayout header, a
 * title area, a FocusManagableEditText for the category name, an open-status ToggleButton and two
 * buttons. inflate inflates the layout and delegates to bind. bind fetches the six children in a
 * fixed order and builds the binding from them plus the root. The first missing child stops the
 * search, and its resource name becomes the NullPointerException message. All fields are final and
 * assigned once in the private constructor, which only bind calls.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class ClipCategoryEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clipAddCategoryBtn;

  @NonNull
  public final Button clipCategoryBtnPost;

  /**
   * Declared as the app's own EditText subclass; a view of another class at this id makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FocusManagableEditText clipCategoryNameEdit;

  /**
   * A ToggleButton, so it carries a checked state the caller reads and sets through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final ToggleButton clipCategoryOpenstatusToggle;

  @NonNull
  public final LinearLayout clipEditTitleArea;

  /**
   * The header is a RelativeLayout, unlike the LinearLayout root and title area, so its lookup in
   * bind is typed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clipLayoutMenuHeader;

  private ClipCategoryEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button clipAddCategoryBtn, @NonNull Button clipCategoryBtnPost,
      @NonNull FocusManagableEditText clipCategoryNameEdit,
      @NonNull ToggleButton clipCategoryOpenstatusToggle, @NonNull LinearLayout clipEditTitleArea,
      @NonNull RelativeLayout clipLayoutMenuHeader) {
    this.rootView = rootView;
    this.clipAddCategoryBtn = clipAddCategoryBtn;
    this.clipCategoryBtnPost = clipCategoryBtnPost;
    this.clipCategoryNameEdit = clipCategoryNameEdit;
    this.clipCategoryOpenstatusToggle = clipCategoryOpenstatusToggle;
    this.clipEditTitleArea = clipEditTitleArea;
    this.clipLayoutMenuHeader = clipLayoutMenuHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipCategoryEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipCategoryEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but not attached, so the root view, not the parent,
    // reaches bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.clip_category_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipCategoryEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported; if both the add and post buttons are
      // absent, only clip_add_category_btn appears in the message.
      id = R.id.clip_add_category_btn;
      Button clipAddCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clipAddCategoryBtn == null) {
        break missingId;
      }

      id = R.id.clip_category_btn_post;
      Button clipCategoryBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (clipCategoryBtnPost == null) {
        break missingId;
      }

      id = R.id.clip_category_name_edit;
      FocusManagableEditText clipCategoryNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (clipCategoryNameEdit == null) {
        break missingId;
      }

      id = R.id.clip_category_openstatus_toggle;
      ToggleButton clipCategoryOpenstatusToggle = ViewBindings.findChildViewById(rootView, id);
      if (clipCategoryOpenstatusToggle == null) {
        break missingId;
      }

      id = R.id.clip_edit_title_area;
      LinearLayout clipEditTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (clipEditTitleArea == null) {
        break missingId;
      }

      id = R.id.clip_layout_menu_header;
      RelativeLayout clipLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (clipLayoutMenuHeader == null) {
        break missingId;
      }

      // Every child is found by now; the cast of the root to LinearLayout is the last thing that
      // can fail.
      return new ClipCategoryEditViewBinding((LinearLayout) rootView, clipAddCategoryBtn,
          clipCategoryBtnPost, clipCategoryNameEdit, clipCategoryOpenstatusToggle,
          clipEditTitleArea, clipLayoutMenuHeader);
    }
    // Converts id, left at the failed lookup, into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
