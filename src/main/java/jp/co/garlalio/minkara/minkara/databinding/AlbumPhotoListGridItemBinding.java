/*
 * Binds the album_photo_list_grid_item layout, a LinearLayout root holding a single thumbnail
 * image view. Inflating or binding an existing root both end in bind, which throws if the
 * thumbnail cannot be found.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class AlbumPhotoListGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view; bind will not return a binding without it.
   */
  @NonNull
  public final NoImageAsyncImageView albumPhotoGridThumbnail;

  private AlbumPhotoListGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoImageAsyncImageView albumPhotoGridThumbnail) {
    this.rootView = rootView;
    this.albumPhotoGridThumbnail = albumPhotoGridThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.album_photo_list_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoListGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_photo_grid_thumbnail;
      NoImageAsyncImageView albumPhotoGridThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoGridThumbnail == null) {
        break missingId;
      }

      // The cast runs after the thumbnail lookup, so a root of another class fails here with
      // ClassCastException, not the missing-view error.
      return new AlbumPhotoListGridItemBinding((LinearLayout) rootView, albumPhotoGridThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
