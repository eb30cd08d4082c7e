/*
 * Holds direct references to the picture_post layout: a cancel button, an OK button and an image
 * under a LinearLayout root. inflate builds the tree from R.layout.picture_post, attaches it only
 * on request, and passes the root to bind. bind looks up the three children in order and throws on
 * the first one that is missing.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for the layout/picture_post layout XML file.
 */
@SuppressWarnings("unused")
public final class PicturePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button picturePostBtnCancel;

  @NonNull
  public final Button picturePostBtnOk;

  @NonNull
  public final ImageView picturePostImage;

  /**
   * The constructor is private, so it is reached only from bind after every lookup has succeeded.
   */
  private PicturePostBinding(@NonNull LinearLayout rootView,
      @NonNull Button picturePostBtnCancel, @NonNull Button picturePostBtnOk,
      @NonNull ImageView picturePostImage) {
    this.rootView = rootView;
    this.picturePostBtnCancel = picturePostBtnCancel;
    this.picturePostBtnOk = picturePostBtnOk;
    this.picturePostImage = picturePostImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePostBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, OK, then image. The first null result exits the block with id still
    // set to the failed id.
    missingId: {
      id = R.id.picture_post_btn_cancel;
      Button picturePostBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (picturePostBtnCancel == null) {
        break missingId;
      }

      id = R.id.picture_post_btn_ok;
      Button picturePostBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (picturePostBtnOk == null) {
        break missingId;
      }

      id = R.id.picture_post_image;
      ImageView picturePostImage = ViewBindings.findChildViewById(rootView, id);
      if (picturePostImage == null) {
        break missingId;
      }

      return new PicturePostBinding((LinearLayout) rootView, picturePostBtnCancel,
          picturePostBtnOk, picturePostImage);
    }
    // Resolves the failed id to its resource name. For example, a missing picture_post_image gives
    // a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
