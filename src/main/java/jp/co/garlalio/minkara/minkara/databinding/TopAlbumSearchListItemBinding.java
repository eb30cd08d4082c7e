/*
 * Caches the views of one top_album_search_list_item row: the title, body text, date, the photo,
 * like, comment and clip counts, a NoImageAsyncImageView thumbnail and four plain image views.
 * inflate creates the row and passes its root to bind. bind can also be called directly on a row
 * view that was inflated earlier. bind resolves all twelve children and returns an immutable
 * holder, or throws with the name of the first child it could not find.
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

public final class TopAlbumSearchListItemBinding implements ViewBinding {
  /**
   * The row root is exposed through getRoot; bind casts the root view to LinearLayout, so the
   * layout's root element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageView1 to imageView4 keep the layout's own id names and are required by bind just like the
   * named fields.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView topAlbumListItemBody;

  @NonNull
  public final TextView topAlbumListItemClipcount;

  @NonNull
  public final TextView topAlbumListItemCommentcount;

  @NonNull
  public final TextView topAlbumListItemDate;

  @NonNull
  public final TextView topAlbumListItemLikecount;

  @NonNull
  public final TextView topAlbumListItemPhotocount;

  /**
   * Typed as the project's NoImageAsyncImageView rather than a plain ImageView, so the view with
   * this id must be of that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final NoImageAsyncImageView topAlbumListItemThumbnail;

  @NonNull
  public final TextView topAlbumListItemTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; nothing is checked
   * here.
   */
  private TopAlbumSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView topAlbumListItemBody,
      @NonNull TextView topAlbumListItemClipcount, @NonNull TextView topAlbumListItemCommentcount,
      @NonNull TextView topAlbumListItemDate, @NonNull TextView topAlbumListItemLikecount,
      @NonNull TextView topAlbumListItemPhotocount,
      @NonNull NoImageAsyncImageView topAlbumListItemThumbnail,
      @NonNull TextView topAlbumListItemTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.topAlbumListItemBody = topAlbumListItemBody;
    this.topAlbumListItemClipcount = topAlbumListItemClipcount;
    this.topAlbumListItemCommentcount = topAlbumListItemCommentcount;
    this.topAlbumListItemDate = topAlbumListItemDate;
    this.topAlbumListItemLikecount = topAlbumListItemLikecount;
    this.topAlbumListItemPhotocount = topAlbumListItemPhotocount;
    this.topAlbumListItemThumbnail = topAlbumListItemThumbnail;
    this.topAlbumListItemTitle = topAlbumListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAlbumSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload: with no parent, the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAlbumSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the row root itself, which bind
    // needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.top_album_search_list_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAlbumSearchListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Children are checked in a fixed order and the first one missing ends the block. At that
    // point id names the missing child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.imageView1;
      // The generic result is cast to the variable's type, so a view with this id but of another
      // class throws a ClassCastException instead of yielding null.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_body;
      TextView topAlbumListItemBody = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemBody == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_clipcount;
      TextView topAlbumListItemClipcount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemClipcount == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_commentcount;
      TextView topAlbumListItemCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemCommentcount == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_date;
      TextView topAlbumListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemDate == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_likecount;
      TextView topAlbumListItemLikecount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemLikecount == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_photocount;
      TextView topAlbumListItemPhotocount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemPhotocount == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_thumbnail;
      NoImageAsyncImageView topAlbumListItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemThumbnail == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_title;
      TextView topAlbumListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws if the root is not a
      // LinearLayout.
      return new TopAlbumSearchListItemBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, topAlbumListItemBody, topAlbumListItemClipcount,
          topAlbumListItemCommentcount, topAlbumListItemDate, topAlbumListItemLikecount,
          topAlbumListItemPhotocount, topAlbumListItemThumbnail, topAlbumListItemTitle);
    }
    // Converts the id that was tried last into its resource name, for example the entry for
    // top_album_list_item_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than later as a null field in a @NonNull holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
