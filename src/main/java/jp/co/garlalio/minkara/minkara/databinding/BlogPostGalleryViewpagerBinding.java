/*
 * Binds the blog_post_gallery_viewpager layout, whose LinearLayout root holds eight included
 * gallery item layouts, to typed fields. The static inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then pass the root to bind. bind finds each
 * of the eight item views by id and wraps each one in its own BlogPostGalleryItemBinding. Only
 * bind can call the constructor, so every instance holds all eight item bindings; any missing id
 * instead ends in a NullPointerException that names that resource.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding class for res/layout/blog_post_gallery_viewpager.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BlogPostGalleryViewpagerBinding implements ViewBinding {
  /**
   * The root view of the blog_post_gallery_viewpager.xml layout, which in turn might have binding
   * reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  // Items 1 to 8 are nested bindings, not raw views; each wraps the root of one included item
  // layout, in the order of the ids blog_post_gallery_item1 through blog_post_gallery_item8.
  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem1;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem2;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem3;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem4;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem5;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem6;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem7;

  @NonNull
  public final BlogPostGalleryItemBinding blogPostGalleryItem8;

  // Private, so an instance only exists once bind has found all eight item views.
  private BlogPostGalleryViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem1,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem2,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem3,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem4,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem5,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem6,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem7,
      @NonNull BlogPostGalleryItemBinding blogPostGalleryItem8) {
    this.rootView = rootView;
    this.blogPostGalleryItem1 = blogPostGalleryItem1;
    this.blogPostGalleryItem2 = blogPostGalleryItem2;
    this.blogPostGalleryItem3 = blogPostGalleryItem3;
    this.blogPostGalleryItem4 = blogPostGalleryItem4;
    this.blogPostGalleryItem5 = blogPostGalleryItem5;
    this.blogPostGalleryItem6 = blogPostGalleryItem6;
    this.blogPostGalleryItem7 = blogPostGalleryItem7;
    this.blogPostGalleryItem8 = blogPostGalleryItem8;
  }

  // Returns the view bind was given; the cast in bind throws ClassCastException if the layout root
  // is not a LinearLayout.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // With no parent, the root's XML layout params cannot be generated for a container.
  @NonNull
  public static BlogPostGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout
    // root and not the parent. The parent is still passed so that layout params are created for
    // it.
    final View root = inflater.inflate(R.layout.blog_post_gallery_viewpager, parent, false);
    // Passing true with a null parent throws NullPointerException here; parent may be null only
    // when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostGalleryViewpagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after it can name that view. Reaching the return inside means all eight were
    // found.
    missingId: {
      id = R.id.blog_post_gallery_item1;
      View blogPostGalleryItem1 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem1 == null) {
        break missingId;
      }
      // The item is wrapped before the next lookup, so items are bound one at a time in id order.
      BlogPostGalleryItemBinding _blogPostGalleryItem1 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem1);

      id = R.id.blog_post_gallery_item2;
      View blogPostGalleryItem2 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem2 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem2 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem2);

      id = R.id.blog_post_gallery_item3;
      View blogPostGalleryItem3 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem3 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem3 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem3);

      id = R.id.blog_post_gallery_item4;
      View blogPostGalleryItem4 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem4 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem4 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem4);

      id = R.id.blog_post_gallery_item5;
      View blogPostGalleryItem5 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem5 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem5 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem5);

      id = R.id.blog_post_gallery_item6;
      View blogPostGalleryItem6 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem6 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem6 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem6);

      id = R.id.blog_post_gallery_item7;
      View blogPostGalleryItem7 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem7 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem7 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem7);

      id = R.id.blog_post_gallery_item8;
      View blogPostGalleryItem8 = ViewBindings.findChildViewById(rootView, id);
      if (blogPostGalleryItem8 == null) {
        break missingId;
      }
      BlogPostGalleryItemBinding _blogPostGalleryItem8 = BlogPostGalleryItemBinding.bind(blogPostGalleryItem8);

      // The root is cast here rather than checked, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new BlogPostGalleryViewpagerBinding((LinearLayout) rootView, _blogPostGalleryItem1,
          _blogPostGalleryItem2, _blogPostGalleryItem3, _blogPostGalleryItem4, _blogPostGalleryItem5,
          _blogPostGalleryItem6, _blogPostGalleryItem7, _blogPostGalleryItem8);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if item3 is absent, the first two lookups succeed, id is left at
    // R.id.blog_post_gallery_item3, and the message ends in id/blog_post_gallery_item3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
