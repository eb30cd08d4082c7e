package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding class for res/layout/blog_post_hash_tag_space_left.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BlogPostHashTagSpaceLeftBinding implements ViewBinding {
  /**
   * The root view of the blog_post_hash_tag_space_left.xml layout, which in turn might have binding
   * reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blogHashTagItemRoot;

  private BlogPostHashTagSpaceLeftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blogHashTagItemRoot) {
    this.rootView = rootView;
    this.blogHashTagItemRoot = blogHashTagItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostHashTagSpaceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostHashTagSpaceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that bind gets the layout root and not the parent.
    final View root = inflater.inflate(R.layout.blog_post_hash_tag_space_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostHashTagSpaceLeftBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one view, so changing either one changes the other. The root must be a
    // FrameLayout.
    FrameLayout blogHashTagItemRoot = (FrameLayout) rootView;
    return new BlogPostHashTagSpaceLeftBinding((FrameLayout) rootView, blogHashTagItemRoot);
  }
}
