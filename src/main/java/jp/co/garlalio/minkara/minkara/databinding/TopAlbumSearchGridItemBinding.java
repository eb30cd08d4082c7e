/*
 * Holds the ten views of one top_album_search_grid_item cell under a LinearLayout root: four
 * ImageViews, the clipcount, commentcount, likecount and photocount TextViews, a title TextView
 * and a NoImageAsyncImageView thumbnail. A cell comes from either inflate overload, both ending in
 * bind, or from bind on an existing tree. bind resolves the ten ids in a fixed order and
 * constructs the holder only after every lookup succeeds. Callers then work through the public
 * final fields, which stay pointed at the same views for the binding's lifetime.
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

public final class TopAlbumSearchGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.imageView1 is also looked up by the tab icon binding. Lookups only search below the given
   * root, so the shared name does not make the two layouts interfere.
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
  public final TextView topAlbumSearchGridClipcount;

  @NonNull
  public final TextView topAlbumSearchGridCommentcount;

  @NonNull
  public final TextView topAlbumSearchGridLikecount;

  @NonNull
  public final TextView topAlbumSearchGridPhotocount;

  /**
   * Typed as NoImageAsyncImageView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final NoImageAsyncImageView topAlbumSearchGridThumbnail;

  @NonNull
  public final TextView topAlbumSearchGridTitle;

  /**
   * Private, so instances are created only by bind, after all ten lookups have returned non-null
   * views.
   */
  private TopAlbumSearchGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView topAlbumSearchGridClipcount,
      @NonNull TextView topAlbumSearchGridCommentcount,
      @NonNull TextView topAlbumSearchGridLikecount,
      @NonNull TextView topAlbumSearchGridPhotocount,
      @NonNull NoImageAsyncImageView topAlbumSearchGridThumbnail,
      @NonNull TextView topAlbumSearchGridTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.topAlbumSearchGridClipcount = topAlbumSearchGridClipcount;
    this.topAlbumSearchGridCommentcount = topAlbumSearchGridCommentcount;
    this.topAlbumSearchGridLikecount = topAlbumSearchGridLikecount;
    this.topAlbumSearchGridPhotocount = topAlbumSearchGridPhotocount;
    this.topAlbumSearchGridThumbnail = topAlbumSearchGridThumbnail;
    this.topAlbumSearchGridTitle = topAlbumSearchGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAlbumSearchGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its XML layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAlbumSearchGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the root's layout_ attributes through parent's
    // LayoutParams type, leaving attachment to addView. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.top_album_search_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAlbumSearchGridItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // Each lookup runs only if every earlier one succeeded. For example, if imageView3 and the
    // title are both missing, id ends as R.id.imageView3 and the later lookups never run.
    missingId: {
      id = R.id.imageView1;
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

      id = R.id.top_album_search_grid_clipcount;
      TextView topAlbumSearchGridClipcount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridClipcount == null) {
        break missingId;
      }

      id = R.id.top_album_search_grid_commentcount;
      TextView topAlbumSearchGridCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridCommentcount == null) {
        break missingId;
      }

      id = R.id.top_album_search_grid_likecount;
      TextView topAlbumSearchGridLikecount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridLikecount == null) {
        break missingId;
      }

      id = R.id.top_album_search_grid_photocount;
      TextView topAlbumSearchGridPhotocount = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridPhotocount == null) {
        break missingId;
      }

      id = R.id.top_album_search_grid_thumbnail;
      NoImageAsyncImageView topAlbumSearchGridThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridThumbnail == null) {
        break missingId;
      }

      id = R.id.top_album_search_grid_title;
      TextView topAlbumSearchGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchGridTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TopAlbumSearchGridItemBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, topAlbumSearchGridClipcount, topAlbumSearchGridCommentcount,
          topAlbumSearchGridLikecount, topAlbumSearchGridPhotocount, topAlbumSearchGridThumbnail,
          topAlbumSearchGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
