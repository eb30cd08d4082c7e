/*
 * Wraps one album photo list row, the album_photo_list_list_item layout, in a binding that holds
 * its LinearLayout root, two TextViews, a NoImageAsyncImageView and an ImageView. inflate builds
 * the row and hands it to bind. bind resolves the four children by id and fails at once when any
 * of them is absent. The resulting fields are final and refer only to views inside this row.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class AlbumPhotoListListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumPhotoListItemComment;

  @NonNull
  public final TextView albumPhotoListItemLikecount;

  @NonNull
  public final NoImageAsyncImageView albumPhotoListItemThumbnail;

  @NonNull
  public final ImageView imageView1;

  private AlbumPhotoListListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumPhotoListItemComment, @NonNull TextView albumPhotoListItemLikecount,
      @NonNull NoImageAsyncImageView albumPhotoListItemThumbnail, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.albumPhotoListItemComment = albumPhotoListItemComment;
    this.albumPhotoListItemLikecount = albumPhotoListItemLikecount;
    this.albumPhotoListItemThumbnail = albumPhotoListItemThumbnail;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the row root, so the layout_width and
    // layout_height from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the root is inflated detached and added below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.album_photo_list_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoListListItemBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the failure message names the first missing child.
    int id;
    missingId: {
      id = R.id.album_photo_list_item_comment;
      TextView albumPhotoListItemComment = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListItemComment == null) {
        break missingId;
      }

      id = R.id.album_photo_list_item_likecount;
      TextView albumPhotoListItemLikecount = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListItemLikecount == null) {
        break missingId;
      }

      id = R.id.album_photo_list_item_thumbnail;
      NoImageAsyncImageView albumPhotoListItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListItemThumbnail == null) {
        break missingId;
      }

      // R.id.imageView1 is an app-wide id that the header binding also looks up. Here the search
      // is confined to this row's root, so each row resolves its own instance.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The cast assumes the row's top element is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new AlbumPhotoListListItemBinding((LinearLayout) rootView, albumPhotoListItemComment,
          albumPhotoListItemLikecount, albumPhotoListItemThumbnail, imageView1);
    }
    // Resolves the failed id to its resource name. For example, if the like count view is absent,
    // the name ends in id/album_photo_list_item_likecount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
