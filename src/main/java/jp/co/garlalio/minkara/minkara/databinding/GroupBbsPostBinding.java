/*
 * Binds the views of the group_bbs_post layout to typed fields. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated tree to bind directly. bind looks up each
 * required child by resource id and throws an exception naming the first one it cannot find;
 * otherwise it passes every view to the private constructor, so an instance exists only when no
 * field is null. The root LinearLayout is also stored as groupBbsPostLayoutMain, so that field and
 * getRoot return the same object.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

/**
 * A view Binding object for <code>group_bbs_post.xml</code> layout file.
 */
public final class GroupBbsPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton groupBbsPostBtnLayoutChange;

  @NonNull
  public final ImageButton groupBbsPostBtnPhoto;

  @NonNull
  public final Button groupBbsPostBtnPost;

  @NonNull
  public final ImageButton groupBbsPostBtnSetting;

  @NonNull
  public final FocusManagableEditText groupBbsPostEditTxtMain;

  @NonNull
  public final FocusManagableEditText groupBbsPostEditTxtTitle;

  @NonNull
  public final LinearLayout groupBbsPostLayoutFootterMain;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout groupBbsPostLayoutMain;

  @NonNull
  public final FrameLayout groupBbsPostLayoutMenuHeader;

  @NonNull
  public final ScrollView groupBbsPostScrollview;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private GroupBbsPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton groupBbsPostBtnLayoutChange, @NonNull ImageButton groupBbsPostBtnPhoto,
      @NonNull Button groupBbsPostBtnPost, @NonNull ImageButton groupBbsPostBtnSetting,
      @NonNull FocusManagableEditText groupBbsPostEditTxtMain,
      @NonNull FocusManagableEditText groupBbsPostEditTxtTitle,
      @NonNull LinearLayout groupBbsPostLayoutFootterMain,
      @NonNull LinearLayout groupBbsPostLayoutMain,
      @NonNull FrameLayout groupBbsPostLayoutMenuHeader, @NonNull ScrollView groupBbsPostScrollview,
      @NonNull TextView headerTitleText) {
    this.rootView = rootView;
    this.groupBbsPostBtnLayoutChange = groupBbsPostBtnLayoutChange;
    this.groupBbsPostBtnPhoto = groupBbsPostBtnPhoto;
    this.groupBbsPostBtnPost = groupBbsPostBtnPost;
    this.groupBbsPostBtnSetting = groupBbsPostBtnSetting;
    this.groupBbsPostEditTxtMain = groupBbsPostEditTxtMain;
    this.groupBbsPostEditTxtTitle = groupBbsPostEditTxtTitle;
    this.groupBbsPostLayoutFootterMain = groupBbsPostLayoutFootterMain;
    this.groupBbsPostLayoutMain = groupBbsPostLayoutMain;
    this.groupBbsPostLayoutMenuHeader = groupBbsPostLayoutMenuHeader;
    this.groupBbsPostScrollview = groupBbsPostScrollview;
    this.headerTitleText = headerTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBbsPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params written on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBbsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for it. Attaching is done by
    // hand below, so that root stays the inflated view and not the parent, which the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.group_bbs_post, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBbsPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // This labeled block lets any failed lookup break out with id still holding that lookup's
    // resource id, skipping the return. Example: if the photo button is absent, the first lookup
    // succeeds, id is then set to group_bbs_post_btn_photo, that lookup returns null, and the
    // exception after the block names that id.
    missingId: {
      id = R.id.group_bbs_post_btn_layout_change;
      // findChildViewById searches the views below rootView, not rootView itself, so the root is
      // cast further down instead.
      ImageButton groupBbsPostBtnLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnLayoutChange == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_btn_photo;
      ImageButton groupBbsPostBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnPhoto == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_btn_post;
      Button groupBbsPostBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnPost == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_btn_setting;
      ImageButton groupBbsPostBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnSetting == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_edit_txt_main;
      FocusManagableEditText groupBbsPostEditTxtMain = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostEditTxtMain == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_edit_txt_title;
      FocusManagableEditText groupBbsPostEditTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostEditTxtTitle == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_layout_footter_main;
      LinearLayout groupBbsPostLayoutFootterMain = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostLayoutFootterMain == null) {
        break missingId;
      }

      // The root carries this layout's own container, so it is reused here rather than searched
      // for. A root that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout groupBbsPostLayoutMain = (LinearLayout) rootView;

      id = R.id.group_bbs_post_layout_menu_header;
      FrameLayout groupBbsPostLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_scrollview;
      ScrollView groupBbsPostScrollview = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostScrollview == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new GroupBbsPostBinding((LinearLayout) rootView, groupBbsPostBtnLayoutChange,
          groupBbsPostBtnPhoto, groupBbsPostBtnPost, groupBbsPostBtnSetting,
          groupBbsPostEditTxtMain, groupBbsPostEditTxtTitle, groupBbsPostLayoutFootterMain,
          groupBbsPostLayoutMain, groupBbsPostLayoutMenuHeader, groupBbsPostScrollview,
          headerTitleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
