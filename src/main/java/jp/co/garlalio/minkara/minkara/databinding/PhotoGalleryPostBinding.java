/*
 * Holds direct references to the views of the photo_gallery_post layout, including one custom
 * AnnotationMessageLayout. inflate builds the tree from R.layout.photo_gallery_post, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up eight children by id in
 * field order; the first lookup that returns null ends in a NullPointerException naming that id.
 * If all eight are found, the private constructor stores them in final fields next to the root
 * that getRoot returns.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

/**
 * A view Binding object for the layout/photo_gallery_post layout XML file.
 */
@SuppressWarnings("unused")
public final class PhotoGalleryPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this custom type, so a view of a different class at
   * annotation_message_area fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  @NonNull
  public final Button photoGalleryPostBtnPost;

  @NonNull
  public final LinearLayout photoGalleryPostLayoutImage;

  @NonNull
  public final FrameLayout photoGalleryPostLayoutMenuHeader;

  @NonNull
  public final LinearLayout photoGalleryPostLayoutTitle;

  @NonNull
  public final TextView photoGalleryPostTxtComment;

  @NonNull
  public final TextView photoGalleryPostTxtImage;

  @NonNull
  public final TextView photoGalleryPostTxtTitle;

  /**
   * The constructor is private, so it is reached only from bind after every lookup has returned a
   * non-null view.
   */
  private PhotoGalleryPostBinding(@NonNull LinearLayout rootView,
      @NonNull AnnotationMessageLayout annotationMessageArea,
      @NonNull Button photoGalleryPostBtnPost, @NonNull LinearLayout photoGalleryPostLayoutImage,
      @NonNull FrameLayout photoGalleryPostLayoutMenuHeader,
      @NonNull LinearLayout photoGalleryPostLayoutTitle, @NonNull TextView photoGalleryPostTxtComment,
      @NonNull TextView photoGalleryPostTxtImage, @NonNull TextView photoGalleryPostTxtTitle) {
    this.rootView = rootView;
    this.annotationMessageArea = annotationMessageArea;
    this.photoGalleryPostBtnPost = photoGalleryPostBtnPost;
    this.photoGalleryPostLayoutImage = photoGalleryPostLayoutImage;
    this.photoGalleryPostLayoutMenuHeader = photoGalleryPostLayoutMenuHeader;
    this.photoGalleryPostLayoutTitle = photoGalleryPostLayoutTitle;
    this.photoGalleryPostTxtComment = photoGalleryPostTxtComment;
    this.photoGalleryPostTxtImage = photoGalleryPostTxtImage;
    this.photoGalleryPostTxtTitle = photoGalleryPostTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_gallery_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryPostBinding bind(@NonNull View rootView) {
    int id;
    // Every field here, including the title and image layouts, comes from a child lookup; only the
    // root comes from the argument itself. The first null result leaves the block with id still
    // holding the failed id.
    missingId: {
      id = R.id.annotation_message_area;
      AnnotationMessageLayout annotationMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageArea == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_btn_post;
      Button photoGalleryPostBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostBtnPost == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_layout_image;
      LinearLayout photoGalleryPostLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostLayoutImage == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_layout_menu_header;
      FrameLayout photoGalleryPostLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_layout_title;
      LinearLayout photoGalleryPostLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostLayoutTitle == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_txt_comment;
      TextView photoGalleryPostTxtComment = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostTxtComment == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_txt_image;
      TextView photoGalleryPostTxtImage = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostTxtImage == null) {
        break missingId;
      }

      id = R.id.photo_gallery_post_txt_title;
      TextView photoGalleryPostTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPostTxtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException only once all eight lookups have passed.
      return new PhotoGalleryPostBinding((LinearLayout) rootView, annotationMessageArea,
          photoGalleryPostBtnPost, photoGalleryPostLayoutImage, photoGalleryPostLayoutMenuHeader,
          photoGalleryPostLayoutTitle, photoGalleryPostTxtComment, photoGalleryPostTxtImage,
          photoGalleryPostTxtTitle);
    }
    // The id left over from the failed step is turned into its resource name. For example, a
    // missing photo_gallery_post_txt_title gives "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
