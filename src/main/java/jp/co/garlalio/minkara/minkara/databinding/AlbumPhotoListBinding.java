/*
 * Binds the album_photo_list layout, a LinearLayout root holding a ListView and a FrameLayout
 * header. Both inflate methods defer to bind, which requires both children and throws, naming the
 * first missing ID, otherwise.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class AlbumPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView albumPhotoListItemlist;

  @NonNull
  public final FrameLayout albumPhotoListLayoutHeader;

  /**
   * Private; reached only from bind once both children have been found.
   */
  private AlbumPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView albumPhotoListItemlist, @NonNull FrameLayout albumPhotoListLayoutHeader) {
    this.rootView = rootView;
    this.albumPhotoListItemlist = albumPhotoListItemlist;
    this.albumPhotoListLayoutHeader = albumPhotoListLayoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is added only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.album_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the header, so with both missing the message names
    // album_photo_list_itemlist.
    missingId: {
      id = R.id.album_photo_list_itemlist;
      ListView albumPhotoListItemlist = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListItemlist == null) {
        break missingId;
      }

      id = R.id.album_photo_list_layout_header;
      FrameLayout albumPhotoListLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListLayoutHeader == null) {
        break missingId;
      }

      return new AlbumPhotoListBinding((LinearLayout) rootView, albumPhotoListItemlist,
          albumPhotoListLayoutHeader);
    }
    // Example: without the header, id is R.id.album_photo_list_layout_header, and that full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
