/*
 * Binds the photo layout, rooted at a LinearLayout, to six child views: a TextView, three Buttons,
 * an ImageButton and an ImageView. Construction goes from inflate to bind to the private
 * constructor. bind returns only when all six views are present and otherwise throws a
 * NullPointerException carrying the first missing resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class PhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final Button photoBtnAddFromGallery;

  @NonNull
  public final ImageButton photoBtnDelete;

  @NonNull
  public final Button photoBtnPost;

  @NonNull
  public final Button photoBtnTakePicture;

  @NonNull
  public final ImageView photoImage;

  private PhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitleText,
      @NonNull Button photoBtnAddFromGallery, @NonNull ImageButton photoBtnDelete,
      @NonNull Button photoBtnPost, @NonNull Button photoBtnTakePicture,
      @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.photoBtnAddFromGallery = photoBtnAddFromGallery;
    this.photoBtnDelete = photoBtnDelete;
    this.photoBtnPost = photoBtnPost;
    this.photoBtnTakePicture = photoBtnTakePicture;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view's layout parameters are not resolved against a container and
    // the view is not attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only informs the root's layout parameters here; the attach flag is always false, so
    // root is the photo layout's own root.
    View root = inflater.inflate(R.layout.photo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as its root is a LinearLayout and all six IDs are
   * found under it.
   */
  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // With photo_btn_post missing, the header text, gallery button and delete button are found
    // first, then id is left at R.id.photo_btn_post and the last two lookups never run.
    missingId: {
      id = R.id.headerTitleText;
      // The generic result is cast to TextView at this assignment, so another view class under
      // this ID throws ClassCastException instead of taking the missing-view path.
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.photo_btn_add_from_gallery;
      Button photoBtnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.photo_btn_delete;
      ImageButton photoBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnDelete == null) {
        break missingId;
      }

      id = R.id.photo_btn_post;
      Button photoBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnPost == null) {
        break missingId;
      }

      id = R.id.photo_btn_take_picture;
      Button photoBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new PhotoBinding((LinearLayout) rootView, headerTitleText, photoBtnAddFromGallery,
          photoBtnDelete, photoBtnPost, photoBtnTakePicture, photoImage);
    }
    // Turns the ID left by the failed lookup into its resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
