/*
 * Binds one cell of the album photo post grid, the album_photo_post_grid_item layout. It gives
 * typed access to the cell's FrameLayout, the cameraImageView and selectedView ImageViews, a
 * NoImageAsyncImageView, an info TextView, two inner LinearLayouts and a ProgressBar. inflate
 * produces the cell and delegates to bind. bind looks up all eight children in a fixed order and
 * constructs the binding only after every lookup succeeds. The fields are final, so a binding
 * always refers to the views of the one cell it was built from.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class AlbumPhotoPostGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout albumPhotoGridItemFrame;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * Named imageView but typed as the NoImageAsyncImageView widget; it is found through
   * R.id.imageView.
   */
  @NonNull
  public final NoImageAsyncImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final LinearLayout photoInfo;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView selectedView;

  private AlbumPhotoPostGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout albumPhotoGridItemFrame, @NonNull ImageView cameraImageView,
      @NonNull NoImageAsyncImageView imageView, @NonNull TextView infoText,
      @NonNull LinearLayout mask, @NonNull LinearLayout photoInfo, @NonNull ProgressBar progressBar1,
      @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.albumPhotoGridItemFrame = albumPhotoGridItemFrame;
    this.cameraImageView = cameraImageView;
    this.imageView = imageView;
    this.infoText = infoText;
    this.mask = mask;
    this.photoInfo = photoInfo;
    this.progressBar1 = progressBar1;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoPostGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell root gets no layout params from the resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoPostGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching happens only through the check below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.album_photo_post_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoPostGridItemBinding bind(@NonNull View rootView) {
    // Last id tried; it is used to name the missing view.
    int id;
    // Eight lookups run in order. For example, with the frame, cameraImageView and imageView
    // present but infoText absent, the block exits with id equal to R.id.infoText, and mask
    // through selectedView are never searched.
    missingId: {
      id = R.id.albumPhotoGridItemFrame;
      FrameLayout albumPhotoGridItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoGridItemFrame == null) {
        break missingId;
      }

      id = R.id.cameraImageView;
      ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      NoImageAsyncImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // R.id.infoText is an app-wide id shared with other layouts. The search stays within this
      // cell's root, so it finds the cell's own text view.
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mask;
      LinearLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.photoInfo;
      LinearLayout photoInfo = ViewBindings.findChildViewById(rootView, id);
      if (photoInfo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.selectedView;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AlbumPhotoPostGridItemBinding((LinearLayout) rootView, albumPhotoGridItemFrame,
          cameraImageView, imageView, infoText, mask, photoInfo, progressBar1, selectedView);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
