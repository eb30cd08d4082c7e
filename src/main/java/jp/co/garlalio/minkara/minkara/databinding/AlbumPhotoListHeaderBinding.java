/*
 * Binds the album_photo_list_header layout to typed view references. inflate turns the layout
 * resource into a view tree. bind looks up each of eight required children by id and passes them,
 * with the LinearLayout root, to the private constructor. Callers then read the public final
 * fields or call getRoot. Every field is set once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from. A missing child stops bind with an
 * exception, so a partial binding is never returned.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class AlbumPhotoListHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated header; it is held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumPhotoListHeaderInfo;

  @NonNull
  public final TextView albumPhotoListHeaderPhotocount;

  @NonNull
  public final TextView albumPhotoListHeaderTitle;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final NoImageAsyncImageView noImageAsyncImageView1;

  private AlbumPhotoListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumPhotoListHeaderInfo,
      @NonNull TextView albumPhotoListHeaderPhotocount, @NonNull TextView albumPhotoListHeaderTitle,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull ImageButton contentsCategorySearchListBtn, @NonNull ImageView imageView1,
      @NonNull TextView infoText, @NonNull NoImageAsyncImageView noImageAsyncImageView1) {
    this.rootView = rootView;
    this.albumPhotoListHeaderInfo = albumPhotoListHeaderInfo;
    this.albumPhotoListHeaderPhotocount = albumPhotoListHeaderPhotocount;
    this.albumPhotoListHeaderTitle = albumPhotoListHeaderTitle;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.imageView1 = imageView1;
    this.infoText = infoText;
    this.noImageAsyncImageView1 = noImageAsyncImageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching. With a null parent no layout params are
    // generated for the root, so its size attributes from the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params fitting that parent. The
    // root is still inflated detached and is added below only when asked.
    View root = inflater.inflate(R.layout.album_photo_list_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the root, so it finds the same views whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The lookups run in a fixed order, and the first null leaves the block. For example, if the
    // info and photocount views exist but the title view does not, id is
    // R.id.album_photo_list_header_title when the block exits, and the later ids are never tried.
    missingId: {
      id = R.id.album_photo_list_header_info;
      TextView albumPhotoListHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListHeaderInfo == null) {
        break missingId;
      }

      id = R.id.album_photo_list_header_photocount;
      TextView albumPhotoListHeaderPhotocount = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListHeaderPhotocount == null) {
        break missingId;
      }

      id = R.id.album_photo_list_header_title;
      TextView albumPhotoListHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListHeaderTitle == null) {
        break missingId;
      }

      id = R.id.contents_category_search_grid_btn;
      ImageButton contentsCategorySearchGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchGridBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_list_btn;
      ImageButton contentsCategorySearchListBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchListBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noImageAsyncImageView1;
      NoImageAsyncImageView noImageAsyncImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (noImageAsyncImageView1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other View type throws
      // ClassCastException here.
      return new AlbumPhotoListHeaderBinding((LinearLayout) rootView, albumPhotoListHeaderInfo,
          albumPhotoListHeaderPhotocount, albumPhotoListHeaderTitle, contentsCategorySearchGridBtn,
          contentsCategorySearchListBtn, imageView1, infoText, noImageAsyncImageView1);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
