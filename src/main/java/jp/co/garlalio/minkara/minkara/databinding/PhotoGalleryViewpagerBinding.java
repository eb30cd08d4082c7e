/*
 * Holds direct references to the views of the photo_gallery_viewpager layout, including a
 * FocusManagableEditText from the app's widget package. inflate builds the tree from
 * R.layout.photo_gallery_viewpager, adds it to the parent only on request, and passes the root to
 * bind. bind first takes the root as the blogLayoutMain field and then looks up seven children in
 * order. The first one missing stops the process with a NullPointerException naming its id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

/**
 * A view Binding object for the layout/photo_gallery_viewpager layout XML file.
 */
@SuppressWarnings("unused")
public final class PhotoGalleryViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and the value getRoot returns, because bind assigns it
   * from the cast root.
   */
  @NonNull
  public final LinearLayout blogLayoutMain;

  @NonNull
  public final ImageButton photoGalleryBtnGallery;

  @NonNull
  public final ImageButton photoGalleryBtnPhotoDelete;

  /**
   * The lookup result is assigned to this custom type, so a view of another class at
   * photo_gallery_edit_txt_main fails with a ClassCastException.
   */
  @NonNull
  public final FocusManagableEditText photoGalleryEditTxtMain;

  @NonNull
  public final ImageView photoGalleryImage;

  @NonNull
  public final LinearLayout photoGalleryLayoutPhotoFootter;

  @NonNull
  public final ProgressBar photoGalleryProgress;

  /**
   * The view at photo_gallery_scrollview must be a LinearLayout, since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final LinearLayout photoGalleryScrollview;

  private PhotoGalleryViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blogLayoutMain, @NonNull ImageButton photoGalleryBtnGallery,
      @NonNull ImageButton photoGalleryBtnPhotoDelete,
      @NonNull FocusManagableEditText photoGalleryEditTxtMain,
      @NonNull ImageView photoGalleryImage, @NonNull LinearLayout photoGalleryLayoutPhotoFootter,
      @NonNull ProgressBar photoGalleryProgress, @NonNull LinearLayout photoGalleryScrollview) {
    this.rootView = rootView;
    this.blogLayoutMain = blogLayoutMain;
    this.photoGalleryBtnGallery = photoGalleryBtnGallery;
    this.photoGalleryBtnPhotoDelete = photoGalleryBtnPhotoDelete;
    this.photoGalleryEditTxtMain = photoGalleryEditTxtMain;
    this.photoGalleryImage = photoGalleryImage;
    this.photoGalleryLayoutPhotoFootter = photoGalleryLayoutPhotoFootter;
    this.photoGalleryProgress = photoGalleryProgress;
    this.photoGalleryScrollview = photoGalleryScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent. Attaching by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_gallery_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout fails with
      // a ClassCastException even when every child exists.
      LinearLayout blogLayoutMain = (LinearLayout) rootView;

      id = R.id.photo_gallery_btn_gallery;
      ImageButton photoGalleryBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnGallery == null) {
        break missingId;
      }

      id = R.id.photo_gallery_btn_photo_delete;
      ImageButton photoGalleryBtnPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBtnPhotoDelete == null) {
        break missingId;
      }

      id = R.id.photo_gallery_edit_txt_main;
      FocusManagableEditText photoGalleryEditTxtMain = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryEditTxtMain == null) {
        break missingId;
      }

      id = R.id.photo_gallery_image;
      ImageView photoGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryImage == null) {
        break missingId;
      }

      id = R.id.photo_gallery_layout_photo_footter;
      LinearLayout photoGalleryLayoutPhotoFootter = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryLayoutPhotoFootter == null) {
        break missingId;
      }

      id = R.id.photo_gallery_progress;
      ProgressBar photoGalleryProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryProgress == null) {
        break missingId;
      }

      id = R.id.photo_gallery_scrollview;
      LinearLayout photoGalleryScrollview = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryScrollview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is passed both as rootView
      // and as blogLayoutMain.
      return new PhotoGalleryViewpagerBinding((LinearLayout) rootView, blogLayoutMain,
          photoGalleryBtnGallery, photoGalleryBtnPhotoDelete, photoGalleryEditTxtMain,
          photoGalleryImage, photoGalleryLayoutPhotoFootter, photoGalleryProgress,
          photoGalleryScrollview);
    }
    // The id from the step that broke out is resolved to its resource name. For example, a missing
    // photo_gallery_progress produces a message naming that id, and the scrollview lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
