/*
 * Binds the what_doing_post_footter_picture layout to typed references. inflate builds the tree
 * and hands the root to bind. bind looks up four descendant views by ID in a fixed order: two
 * Buttons, an ImageButton and an ImageView. It then takes one more field from the root view itself
 * before building the immutable holder. A missing child ends binding with a NullPointerException
 * naming its ID.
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

public final class WhatDoingPostFootterPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button whatDoingPostBtnAddFromGallery;

  @NonNull
  public final ImageButton whatDoingPostBtnMainPhotoDelete;

  @NonNull
  public final Button whatDoingPostBtnTakePicture;

  @NonNull
  public final ImageView whatDoingPostImageMain;

  /**
   * Refers to the same object as getRoot; bind assigns it from the root view without a lookup.
   */
  @NonNull
  public final LinearLayout whatDoingPostLayoutMainPicture;

  private WhatDoingPostFootterPictureBinding(@NonNull LinearLayout rootView,
      @NonNull Button whatDoingPostBtnAddFromGallery,
      @NonNull ImageButton whatDoingPostBtnMainPhotoDelete,
      @NonNull Button whatDoingPostBtnTakePicture, @NonNull ImageView whatDoingPostImageMain,
      @NonNull LinearLayout whatDoingPostLayoutMainPicture) {
    this.rootView = rootView;
    this.whatDoingPostBtnAddFromGallery = whatDoingPostBtnAddFromGallery;
    this.whatDoingPostBtnMainPhotoDelete = whatDoingPostBtnMainPhotoDelete;
    this.whatDoingPostBtnTakePicture = whatDoingPostBtnTakePicture;
    this.whatDoingPostImageMain = whatDoingPostImageMain;
    this.whatDoingPostLayoutMainPicture = whatDoingPostLayoutMainPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatDoingPostFootterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatDoingPostFootterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned for bind, then attaches it by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.what_doing_post_footter_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatDoingPostFootterPictureBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing ID in place for the message.
    int id;
    missingId: {
      // The first null stops the block: with both the gallery and delete buttons absent, only
      // what_doing_post_btn_add_from_gallery is reported.
      id = R.id.what_doing_post_btn_add_from_gallery;
      Button whatDoingPostBtnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.what_doing_post_btn_main_photo_delete;
      ImageButton whatDoingPostBtnMainPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnMainPhotoDelete == null) {
        break missingId;
      }

      id = R.id.what_doing_post_btn_take_picture;
      Button whatDoingPostBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.what_doing_post_image_main;
      ImageView whatDoingPostImageMain = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostImageMain == null) {
        break missingId;
      }

      // Taken after all four lookups succeeded, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view exception.
      LinearLayout whatDoingPostLayoutMainPicture = (LinearLayout) rootView;

      // Root and whatDoingPostLayoutMainPicture are passed as the same object.
      return new WhatDoingPostFootterPictureBinding((LinearLayout) rootView,
          whatDoingPostBtnAddFromGallery, whatDoingPostBtnMainPhotoDelete,
          whatDoingPostBtnTakePicture, whatDoingPostImageMain, whatDoingPostLayoutMainPicture);
    }
    // Only a failed lookup reaches this point, and id names that lookup's view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
