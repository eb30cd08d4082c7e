/*
 * Declares the data-binding type for the picture_post_list_blog_item layout: four typed views plus
 * one bound PicturePostListBlogItem. The inflate overloads and bind all route to ViewDataBinding's
 * static helpers with this layout's id, and they pass DataBindingUtil's default component when the
 * caller gives none. Setting the bound object is left to a concrete subclass, while the stored
 * value is read back through getBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListBlogItem;

/**
 * Because the class is abstract, the objects returned by inflateInternal and bind are instances of
 * a concrete subclass that supplies setBoundObject.
 */
public abstract class PicturePostListBlogItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout picturePostListOtherItemBlogArea;

  @NonNull
  public final ImageView picturePostListOtherItemBlogArrow;

  @NonNull
  public final ImageView picturePostListOtherItemBlogIcon;

  @NonNull
  public final TextView picturePostListOtherItemBlogText;

  @Bindable
  protected PicturePostListBlogItem mBoundObject;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the four
   * views are kept in final fields for direct access.
   */
  protected PicturePostListBlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout picturePostListOtherItemBlogArea, ImageView picturePostListOtherItemBlogArrow,
      ImageView picturePostListOtherItemBlogIcon, TextView picturePostListOtherItemBlogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picturePostListOtherItemBlogArea = picturePostListOtherItemBlogArea;
    this.picturePostListOtherItemBlogArrow = picturePostListOtherItemBlogArrow;
    this.picturePostListOtherItemBlogIcon = picturePostListOtherItemBlogIcon;
    this.picturePostListOtherItemBlogText = picturePostListOtherItemBlogText;
  }

  /**
   * No body here; the concrete subclass decides how the new item is stored and applied to the
   * views.
   */
  public abstract void setBoundObject(@Nullable PicturePostListBlogItem boundObject);

  @Nullable
  public PicturePostListBlogItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static PicturePostListBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the overload that takes a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturePostListBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to inflateInternal along with this layout's id, unlike the
    // view-binding classes here that inflate unattached and add the root by hand.
    return ViewDataBinding.<PicturePostListBlogItemBinding>inflateInternal(inflater, R.layout.picture_post_list_blog_item, root, attachToRoot, component);
  }

  @NonNull
  public static PicturePostListBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturePostListBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with no parent and no attachment.
    return ViewDataBinding.<PicturePostListBlogItemBinding>inflateInternal(inflater, R.layout.picture_post_list_blog_item, null, false, component);
  }

  public static PicturePostListBlogItemBinding bind(@NonNull View view) {
    // Uses the default component and defers to the component-taking overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicturePostListBlogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (PicturePostListBlogItemBinding)bind(component, view, R.layout.picture_post_list_blog_item);
  }
}
