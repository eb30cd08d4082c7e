/*
 * Binds the group_bbs_post_footter_main_picture layout to typed fields: two Buttons, an
 * ImageButton and an ImageView found by id, plus the root LinearLayout. The inflate overloads
 * inflate the layout and then call bind. bind checks each required view in a fixed order and
 * throws an exception naming the first missing id, so a constructed instance never holds a null
 * view. groupBbsPostLayoutMainPicture is the root itself, the same object that getRoot returns.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for <code>group_bbs_post_footter_main_picture.xml</code> layout file.
 */
public final class GroupBbsPostFootterMainPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button groupBbsPostBtnAddFromGallery;

  @NonNull
  public final ImageButton groupBbsPostBtnMainPhotoDelete;

  @NonNull
  public final Button groupBbsPostBtnTakePicture;

  @NonNull
  public final ImageView groupBbsPostImageMain;

  /**
   * Filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout groupBbsPostLayoutMainPicture;

  /**
   * Only bind calls this, and only after all of its lookups have succeeded.
   */
  private GroupBbsPostFootterMainPictureBinding(@NonNull LinearLayout rootView,
      @NonNull Button groupBbsPostBtnAddFromGallery,
      @NonNull ImageButton groupBbsPostBtnMainPhotoDelete,
      @NonNull Button groupBbsPostBtnTakePicture, @NonNull ImageView groupBbsPostImageMain,
      @NonNull LinearLayout groupBbsPostLayoutMainPicture) {
    this.rootView = rootView;
    this.groupBbsPostBtnAddFromGallery = groupBbsPostBtnAddFromGallery;
    this.groupBbsPostBtnMainPhotoDelete = groupBbsPostBtnMainPhotoDelete;
    this.groupBbsPostBtnTakePicture = groupBbsPostBtnTakePicture;
    this.groupBbsPostImageMain = groupBbsPostImageMain;
    this.groupBbsPostLayoutMainPicture = groupBbsPostLayoutMainPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBbsPostFootterMainPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBbsPostFootterMainPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the inflated view, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.group_bbs_post_footter_main_picture, parent, false);
    // parent must not be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBbsPostFootterMainPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id naming it,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.group_bbs_post_btn_add_from_gallery;
      Button groupBbsPostBtnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_btn_main_photo_delete;
      ImageButton groupBbsPostBtnMainPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnMainPhotoDelete == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_btn_take_picture;
      Button groupBbsPostBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.group_bbs_post_image_main;
      ImageView groupBbsPostImageMain = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostImageMain == null) {
        break missingId;
      }

      // The root view is this layout's own container, so it is cast here. A root of any other type
      // throws ClassCastException.
      LinearLayout groupBbsPostLayoutMainPicture = (LinearLayout) rootView;

      return new GroupBbsPostFootterMainPictureBinding((LinearLayout) rootView,
          groupBbsPostBtnAddFromGallery, groupBbsPostBtnMainPhotoDelete,
          groupBbsPostBtnTakePicture, groupBbsPostImageMain, groupBbsPostLayoutMainPicture);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
