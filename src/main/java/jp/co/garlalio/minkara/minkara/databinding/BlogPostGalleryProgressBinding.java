package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding class for res/layout/blog_post_gallery_progress.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BlogPostGalleryProgressBinding implements ViewBinding {
  /**
   * The root view of the blog_post_gallery_progress.xml layout, which in turn might have binding
   * reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blogPostLayoutProgressBar;

  private BlogPostGalleryProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blogPostLayoutProgressBar) {
    this.rootView = rootView;
    this.blogPostLayoutProgressBar = blogPostLayoutProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostGalleryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostGalleryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. Attaching is left to the step below.
    final View root = inflater.inflate(R.layout.blog_post_gallery_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostGalleryProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, as the private root and as blogPostLayoutProgressBar, so both
    // fields hold the same LinearLayout. A layout whose root is not a LinearLayout fails here with
    // a ClassCastException.
    return new BlogPostGalleryProgressBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
