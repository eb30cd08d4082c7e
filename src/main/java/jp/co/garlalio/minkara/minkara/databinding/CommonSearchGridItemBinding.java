/*
 * Binds the common_search_grid_item layout, a RelativeLayout cell with a thumbnail, title, date,
 * like and clip counts, and two icons. Callers inflate it, optionally attaching it to a parent, or
 * bind a view inflated elsewhere. Both routes go through bind, which checks seven children in
 * order and builds the immutable holder only if all are present. A missing child ends in a
 * NullPointerException naming its resource.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class CommonSearchGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonGridItemClipImage;

  @NonNull
  public final ImageView commonGridItemLikeImage;

  @NonNull
  public final TextView commonSearchGridClipcount;

  @NonNull
  public final TextView commonSearchGridDate;

  @NonNull
  public final TextView commonSearchGridLikecount;

  /**
   * A NoImageAsyncImageView, so bind fails with ClassCastException if the view under that id is a
   * plain ImageView.
   */
  @NonNull
  public final NoImageAsyncImageView commonSearchGridThumbnail;

  @NonNull
  public final TextView commonSearchGridTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private CommonSearchGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonGridItemClipImage, @NonNull ImageView commonGridItemLikeImage,
      @NonNull TextView commonSearchGridClipcount, @NonNull TextView commonSearchGridDate,
      @NonNull TextView commonSearchGridLikecount,
      @NonNull NoImageAsyncImageView commonSearchGridThumbnail,
      @NonNull TextView commonSearchGridTitle) {
    this.rootView = rootView;
    this.commonGridItemClipImage = commonGridItemClipImage;
    this.commonGridItemLikeImage = commonGridItemLikeImage;
    this.commonSearchGridClipcount = commonSearchGridClipcount;
    this.commonSearchGridDate = commonSearchGridDate;
    this.commonSearchGridLikecount = commonSearchGridLikecount;
    this.commonSearchGridThumbnail = commonSearchGridThumbnail;
    this.commonSearchGridTitle = commonSearchGridTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the cell is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true; getRoot therefore
    // always returns the cell itself.
    View root = inflater.inflate(R.layout.common_search_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Example: if only common_search_grid_date is absent, the first three lookups succeed, the
    // fourth breaks out, and the message names common_search_grid_date; the last three are never
    // searched.
    missingId: {
      id = R.id.common_grid_item_clip_image;
      ImageView commonGridItemClipImage = ViewBindings.findChildViewById(rootView, id);
      if (commonGridItemClipImage == null) {
        break missingId;
      }

      id = R.id.common_grid_item_like_image;
      ImageView commonGridItemLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (commonGridItemLikeImage == null) {
        break missingId;
      }

      id = R.id.common_search_grid_clipcount;
      TextView commonSearchGridClipcount = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridClipcount == null) {
        break missingId;
      }

      id = R.id.common_search_grid_date;
      TextView commonSearchGridDate = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridDate == null) {
        break missingId;
      }

      id = R.id.common_search_grid_likecount;
      TextView commonSearchGridLikecount = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridLikecount == null) {
        break missingId;
      }

      id = R.id.common_search_grid_thumbnail;
      // Lookup is by id alone; a view of another class here throws ClassCastException on
      // assignment instead of being reported as missing.
      NoImageAsyncImageView commonSearchGridThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridThumbnail == null) {
        break missingId;
      }

      id = R.id.common_search_grid_title;
      TextView commonSearchGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CommonSearchGridItemBinding((RelativeLayout) rootView, commonGridItemClipImage,
          commonGridItemLikeImage, commonSearchGridClipcount, commonSearchGridDate,
          commonSearchGridLikecount, commonSearchGridThumbnail, commonSearchGridTitle);
    }
    // Resolves the id's name through the root's Resources; reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
