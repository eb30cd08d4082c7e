/*
 * Holds typed references to the views of the album_photo_detail layout so callers need not look
 * each one up by ID. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which finds each required child, wraps
 * the two included sub-layouts in their own binding types, and builds the instance. A missing
 * child stops construction with an exception naming its ID, so any binding that is returned has
 * every field set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;

public final class AlbumPhotoDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root it is given to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailAddClipDialog;

  @NonNull
  public final LinearLayout detailLayoutFootter;

  /**
   * Holds the binding built from the included footer view rather than the view itself, so that
   * footer's children are reached through this object.
   */
  @NonNull
  public final FrgDetailFootter4btnBinding detailLayoutFootter4btn;

  @NonNull
  public final DetailShareMenuBinding detailLayoutShareMenu;

  @NonNull
  public final ViewPager photoDetailPager;

  @NonNull
  public final TextView photoDetailTitle;

  private AlbumPhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button detailAddClipDialog, @NonNull LinearLayout detailLayoutFootter,
      @NonNull FrgDetailFootter4btnBinding detailLayoutFootter4btn,
      @NonNull DetailShareMenuBinding detailLayoutShareMenu, @NonNull ViewPager photoDetailPager,
      @NonNull TextView photoDetailTitle) {
    this.rootView = rootView;
    this.detailAddClipDialog = detailAddClipDialog;
    this.detailLayoutFootter = detailLayoutFootter;
    this.detailLayoutFootter4btn = detailLayoutFootter4btn;
    this.detailLayoutShareMenu = detailLayoutShareMenu;
    this.photoDetailPager = photoDetailPager;
    this.photoDetailTitle = photoDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while leaving the view detached; the attach step below is done separately, and parent
    // must then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.album_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and control leaves the
    // block early, id still holds the ID that failed; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.detail_add_clip_dialog;
      Button detailAddClipDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailAddClipDialog == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter;
      LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter4btn;
      View detailLayoutFootter4btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter4btn == null) {
        break missingId;
      }
      FrgDetailFootter4btnBinding binding_detailLayoutFootter4btn = FrgDetailFootter4btnBinding.bind(detailLayoutFootter4btn);

      id = R.id.detail_layout_share_menu;
      View detailLayoutShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutShareMenu == null) {
        break missingId;
      }
      DetailShareMenuBinding binding_detailLayoutShareMenu = DetailShareMenuBinding.bind(detailLayoutShareMenu);

      id = R.id.photo_detail_pager;
      ViewPager photoDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailPager == null) {
        break missingId;
      }

      id = R.id.photo_detail_title;
      TextView photoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailTitle == null) {
        break missingId;
      }

      return new AlbumPhotoDetailBinding((LinearLayout) rootView, detailAddClipDialog,
          detailLayoutFootter, binding_detailLayoutFootter4btn, binding_detailLayoutShareMenu,
          photoDetailPager, photoDetailTitle);
    }
    // Example: if the pager is absent, id still holds R.id.photo_detail_pager, and the message
    // ends with its full resource name in package:id/photo_detail_pager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
