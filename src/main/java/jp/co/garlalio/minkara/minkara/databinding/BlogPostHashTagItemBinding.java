package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding class for res/layout/blog_post_hash_tag_item.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BlogPostHashTagItemBinding implements ViewBinding {
  /**
   * The root view of the blog_post_hash_tag_item.xml layout, which in turn might have binding
   * reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blogHashTagItemRoot;

  @NonNull
  public final TextView hashTagItemText;

  private BlogPostHashTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blogHashTagItemRoot, @NonNull TextView hashTagItemText) {
    this.rootView = rootView;
    this.blogHashTagItemRoot = blogHashTagItemRoot;
    this.hashTagItemText = hashTagItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostHashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostHashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the FrameLayout root is what gets bound.
    final View root = inflater.inflate(R.layout.blog_post_hash_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostHashTagItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is exposed as blogHashTagItemRoot. The cast requires the layout's root to
      // be a FrameLayout.
      FrameLayout blogHashTagItemRoot = (FrameLayout) rootView;

      id = R.id.hash_tag_item_text;
      // The result is typed by the assignment. A view with this id that is not a TextView fails
      // with a ClassCastException instead of a null.
      TextView hashTagItemText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagItemText == null) {
        break missingId;
      }

      return new BlogPostHashTagItemBinding((FrameLayout) rootView, blogHashTagItemRoot,
          hashTagItemText);
    }
    // This is only reached when hash_tag_item_text is absent. The thrown message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
