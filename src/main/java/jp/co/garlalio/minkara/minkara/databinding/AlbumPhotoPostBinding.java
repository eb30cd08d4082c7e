/*
 * Binds the album_photo_post screen: a LinearLayout holding a post Button and a DynamicGridView
 * from the org.askerov.dynamicgrid library. bind resolves the two children in order, button first.
 * It builds the binding only when both exist; otherwise it reports the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

import org.askerov.dynamicgrid.DynamicGridView;

public final class AlbumPhotoPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button albumPhotoPostButtonPost;

  @NonNull
  public final DynamicGridView albumPhotoPostGrid;

  private AlbumPhotoPostBinding(@NonNull LinearLayout rootView,
      @NonNull Button albumPhotoPostButtonPost, @NonNull DynamicGridView albumPhotoPostGrid) {
    this.rootView = rootView;
    this.albumPhotoPostButtonPost = albumPhotoPostButtonPost;
    this.albumPhotoPostGrid = albumPhotoPostGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the resource are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself. addView below runs only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.album_photo_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoPostBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if the button exists but the grid does not, id
    // ends as R.id.album_photo_post_grid and the message names it.
    int id;
    missingId: {
      id = R.id.album_photo_post_button_post;
      Button albumPhotoPostButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoPostButtonPost == null) {
        break missingId;
      }

      id = R.id.album_photo_post_grid;
      // The found view is cast to DynamicGridView on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      DynamicGridView albumPhotoPostGrid = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoPostGrid == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new AlbumPhotoPostBinding((LinearLayout) rootView, albumPhotoPostButtonPost,
          albumPhotoPostGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
