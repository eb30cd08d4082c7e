/*
 * Gives typed access to the views of the photo-gallery footer layout. Both inflate overloads
 * inflate R.layout.blog_post_footter_photo_gallery and pass its root to bind. bind looks up two
 * buttons, a progress-bar container and a ViewPager under that root, and throws on the first one
 * that is missing. The root LinearLayout also serves as blogPostLayoutPictureGallery, so that
 * field and getRoot refer to the same view.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;

public final class BlogPostFootterPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blogPostBtnAddFromGallery;

  @NonNull
  public final Button blogPostBtnTakePicture;

  /**
   * Not found by id. bind assigns the root itself here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout blogPostLayoutPictureGallery;

  @NonNull
  public final LinearLayout blogPostLayoutProgressBar;

  @NonNull
  public final ViewPager blogPostPhotoGalleryViewpager;

  /**
   * Arguments are matched by position, and the two Buttons and two LinearLayouts are adjacent, so
   * swapping either pair would still compile but would wire the wrong views.
   */
  private BlogPostFootterPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull Button blogPostBtnAddFromGallery, @NonNull Button blogPostBtnTakePicture,
      @NonNull LinearLayout blogPostLayoutPictureGallery,
      @NonNull LinearLayout blogPostLayoutProgressBar,
      @NonNull ViewPager blogPostPhotoGalleryViewpager) {
    this.rootView = rootView;
    this.blogPostBtnAddFromGallery = blogPostBtnAddFromGallery;
    this.blogPostBtnTakePicture = blogPostBtnTakePicture;
    this.blogPostLayoutPictureGallery = blogPostLayoutPictureGallery;
    this.blogPostLayoutProgressBar = blogPostLayoutProgressBar;
    this.blogPostPhotoGalleryViewpager = blogPostPhotoGalleryViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostFootterPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostFootterPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the footer root itself. A non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.blog_post_footter_photo_gallery, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostFootterPhotoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blog_post_btn_add_from_gallery;
      Button blogPostBtnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_take_picture;
      Button blogPostBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnTakePicture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found. A layout missing a
      // button reports that button before any ClassCastException from a non-LinearLayout root.
      LinearLayout blogPostLayoutPictureGallery = (LinearLayout) rootView;

      id = R.id.blog_post_layout_progressBar;
      LinearLayout blogPostLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.blog_post_photo_gallery_viewpager;
      // The typed assignment also checks the class: a view under this id that is not a ViewPager
      // throws a ClassCastException here.
      ViewPager blogPostPhotoGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (blogPostPhotoGalleryViewpager == null) {
        break missingId;
      }

      return new BlogPostFootterPhotoGalleryBinding((LinearLayout) rootView,
          blogPostBtnAddFromGallery, blogPostBtnTakePicture, blogPostLayoutPictureGallery,
          blogPostLayoutProgressBar, blogPostPhotoGalleryViewpager);
    }
    // id still holds the lookup that failed. For example, a missing progress-bar container
    // produces a message naming blog_post_layout_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
