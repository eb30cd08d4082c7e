/*
 * Holds direct references to the views of the photo_gallery layout, so callers reach them without
 * repeated id lookups. An instance can only be obtained through inflate or bind. inflate builds
 * the tree from R.layout.photo_gallery, optionally adds it to a parent, and passes the new root to
 * bind. bind looks up every required child by id in a fixed order, and it either builds the
 * binding or throws on the first id it cannot find. Every view field is final and set once by the
 * private constructor, and getRoot returns the LinearLayout at the top of the tree.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for the layout/photo_gallery layout XML file.
 */
@SuppressWarnings("unused")
public final class PhotoGalleryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoGalleryBtnAddFromGallery;

  @NonNull
  public final ImageButton photoGalleryBtnLeft;

  @NonNull
  public final ImageButton photoGalleryBtnRight;

  @NonNull
  public final Button photoGalleryBtnTakePicture;

  @NonNull
  public final LinearLayout photoGalleryLayoutFootter;

  @NonNull
  public final FrameLayout photoGalleryLayoutHeader;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root instead of a
   * child lookup.
   */
  @NonNull
  public final LinearLayout photoGalleryLayoutMain;

  @NonNull
  public final TextView photoGalleryTxtPage;

  @NonNull
  public final ViewPager photoGalleryViewpager;

  @NonNull
  public final Button photoSelectConfirmBtn;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view argument for null.
   */
  private PhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull Button photoGalleryBtnAddFromGallery, @NonNull ImageButton photoGalleryBtnLeft,
      @NonNull ImageButton photoGalleryBtnRight, @NonNull Button photoGalleryBtnTakePicture,
      @NonNull LinearLayout photoGalleryLayoutFootter,
      @NonNull FrameLayout photoGalleryLayoutHeader, @NonNull LinearLayout photoGalleryLayoutMain,
      @NonNull TextView photoGalleryTxtPage, @NonNull ViewPager photoGalleryViewpager,
      @NonNull Button photoSelectConfirmBtn) {
    this.rootView = rootView;
    this.photoGalleryBtnAddFromGallery = photoGalleryBtnAddFromGallery;
    this.photoGalleryBtnLeft = photoGalleryBtnLeft;
    this.photoGalleryBtnRight = photoGalleryBtnRight;
    this.photoGalleryBtnTakePicture = photoGalleryBtnTakePicture;
    this.photoGalleryLayoutFootter = photoGalleryLayoutFootter;
    this.photoGalleryLayoutHeader = photoGalleryLayoutHeader;
    this.photoGalleryLayoutMain = photoGalleryLayoutMain;
    this.photoGalleryTxtPage = photoGalleryTxtPage;
    this.photoGalleryViewpager = photoGalleryViewpager;
    this.photoSelectConfirmBtn = photoSelectConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment stays
    // false here. With true, the inflater returns the parent rather than the new root, and bind
    // would then search from the wrong node. Adding the root by hand afterwards keeps the returned
    // view as the layout's own root.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.photo_gallery_btn_add_from_gallery;
      Button photoGalleryBtnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.photo_gallery_btn_left;
      ImageButton photoGalleryBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnLeft == null) {
        break missingId;
      }

      id = R.id.photo_gallery_btn_right;
      ImageButton photoGalleryBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnRight == null) {
        break missingId;
      }

      id = R.id.photo_gallery_btn_take_picture;
      Button photoGalleryBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.photo_gallery_layout_footter;
      LinearLayout photoGalleryLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryLayoutFootter == null) {
        break missingId;
      }

      id = R.id.photo_gallery_layout_header;
      FrameLayout photoGalleryLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryLayoutHeader == null) {
        break missingId;
      }

      // The main layout is not looked up; the root itself is used, cast to LinearLayout. Because
      // id is not reassigned here, a later failure still reports the view whose lookup failed.
      LinearLayout photoGalleryLayoutMain = (LinearLayout) rootView;

      id = R.id.photo_gallery_txt_page;
      TextView photoGalleryTxtPage = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryTxtPage == null) {
        break missingId;
      }

      id = R.id.photo_gallery_viewpager;
      ViewPager photoGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryViewpager == null) {
        break missingId;
      }

      id = R.id.photo_select_confirm_btn;
      Button photoSelectConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectConfirmBtn == null) {
        break missingId;
      }

      return new PhotoGalleryBinding((LinearLayout) rootView, photoGalleryBtnAddFromGallery,
          photoGalleryBtnLeft, photoGalleryBtnRight, photoGalleryBtnTakePicture,
          photoGalleryLayoutFootter, photoGalleryLayoutHeader, photoGalleryLayoutMain,
          photoGalleryTxtPage, photoGalleryViewpager, photoSelectConfirmBtn);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // photo_gallery_btn_left is absent, the message names that id, and the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
