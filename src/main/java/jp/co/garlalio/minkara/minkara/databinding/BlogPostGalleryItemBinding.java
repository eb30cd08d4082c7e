/*
 * Gives typed access to the views of one gallery item: a delete button, an AsyncImageView, a
 * FrameLayout and a ProgressBar. Both inflate overloads inflate R.layout.blog_post_gallery_item
 * and pass the root to bind. bind finds all four by id under the root and throws on the first one
 * missing. Unlike the other footer bindings here, no named field aliases the root;
 * blogPostGalleryItemLayout is a FrameLayout found by id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public final class BlogPostGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton blogPostGalleryItemImageDelete;

  /**
   * Declared with the custom AsyncImageView type, so a view under this id of any other class fails
   * the cast in bind.
   */
  @NonNull
  public final AsyncImageView blogPostGalleryItemImageMain;

  @NonNull
  public final FrameLayout blogPostGalleryItemLayout;

  @NonNull
  public final ProgressBar blogPostGalleryItemProgress;

  /**
   * Arguments are matched by position. Each has a distinct type here, so a swap would not compile.
   */
  private BlogPostGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton blogPostGalleryItemImageDelete,
      @NonNull AsyncImageView blogPostGalleryItemImageMain,
      @NonNull FrameLayout blogPostGalleryItemLayout,
      @NonNull ProgressBar blogPostGalleryItemProgress) {
    this.rootView = rootView;
    this.blogPostGalleryItemImageDelete = blogPostGalleryItemImageDelete;
    this.blogPostGalleryItemImageMain = blogPostGalleryItemImageMain;
    this.blogPostGalleryItemLayout = blogPostGalleryItemLayout;
    this.blogPostGalleryItemProgress = blogPostGalleryItemProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the item root. A non-null parent still sets
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.blog_post_gallery_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blog_post_gallery_item_image_delete;
      ImageButton blogPostGalleryItemImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItemImageDelete == null) {
        break missingId;
      }

      id = R.id.blog_post_gallery_item_image_main;
      AsyncImageView blogPostGalleryItemImageMain = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItemImageMain == null) {
        break missingId;
      }

      id = R.id.blog_post_gallery_item_layout;
      FrameLayout blogPostGalleryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItemLayout == null) {
        break missingId;
      }

      id = R.id.blog_post_gallery_item_progress;
      ProgressBar blogPostGalleryItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItemProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another type throws a
      // ClassCastException after all four lookups have succeeded.
      return new BlogPostGalleryItemBinding((LinearLayout) rootView, blogPostGalleryItemImageDelete,
          blogPostGalleryItemImageMain, blogPostGalleryItemLayout, blogPostGalleryItemProgress);
    }
    // id holds the failing lookup. For example, a missing progress bar yields a message naming
    // blog_post_gallery_item_progress, because the earlier three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
