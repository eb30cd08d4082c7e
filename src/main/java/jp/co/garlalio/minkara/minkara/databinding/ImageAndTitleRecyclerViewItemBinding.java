/*
 * Binds the image-and-title list item layout: it holds references to its seven views and three
 * bindable strings (an image URL, a title and a URL) that a concrete subclass turns into view
 * updates. The static inflate and bind methods are the entry points; each one ends in a
 * ViewDataBinding call tied to R.layout.image_and_title_recycler_view_item, and the object it
 * returns is the concrete subclass. Callers set values through the abstract setters and read them
 * back through the getters, which return the protected fields.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class ImageAndTitleRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the subclass maps out
   * of the inflated layout, so a maintainer can keep the reference across rebinds.
   */
  @NonNull
  public final ImageView imageAndTitleItemRecyclerViewItemBackground;

  @NonNull
  public final ImageView imageAndTitleItemRecyclerViewItemBlackImage;

  @NonNull
  public final ImageView imageAndTitleItemRecyclerViewItemImage;

  @NonNull
  public final View imageAndTitleItemRecyclerViewItemLeftBlank;

  @NonNull
  public final ImageView imageAndTitleItemRecyclerViewItemMainBackground;

  @NonNull
  public final View imageAndTitleItemRecyclerViewItemRightBlank;

  @NonNull
  public final TextView imageAndTitleItemRecyclerViewItemText;

  @Bindable
  protected String mImageUrlString;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUrlString;

  protected ImageAndTitleRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAndTitleItemRecyclerViewItemBackground,
      ImageView imageAndTitleItemRecyclerViewItemBlackImage, ImageView imageAndTitleItemRecyclerViewItemImage,
      View imageAndTitleItemRecyclerViewItemLeftBlank,
      ImageView imageAndTitleItemRecyclerViewItemMainBackground,
      View imageAndTitleItemRecyclerViewItemRightBlank,
      TextView imageAndTitleItemRecyclerViewItemText) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAndTitleItemRecyclerViewItemBackground = imageAndTitleItemRecyclerViewItemBackground;
    this.imageAndTitleItemRecyclerViewItemBlackImage = imageAndTitleItemRecyclerViewItemBlackImage;
    this.imageAndTitleItemRecyclerViewItemImage = imageAndTitleItemRecyclerViewItemImage;
    this.imageAndTitleItemRecyclerViewItemLeftBlank = imageAndTitleItemRecyclerViewItemLeftBlank;
    this.imageAndTitleItemRecyclerViewItemMainBackground = imageAndTitleItemRecyclerViewItemMainBackground;
    this.imageAndTitleItemRecyclerViewItemRightBlank = imageAndTitleItemRecyclerViewItemRightBlank;
    this.imageAndTitleItemRecyclerViewItemText = imageAndTitleItemRecyclerViewItemText;
  }

  public abstract void setUrlString(@Nullable String urlString);

  public abstract void setTitle(@Nullable String title);

  public abstract void setImageUrlString(@Nullable String imageUrlString);

  @Nullable
  public String getImageUrlString() {
    return mImageUrlString;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getUrlString() {
    return mUrlString;
  }

  /**
   * The overloads without a component fall through to the deprecated ones with
   * DataBindingUtil.getDefaultComponent(), so every inflate path reaches inflateInternal with the
   * same layout id.
   */
  @NonNull
  public static ImageAndTitleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAndTitleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageAndTitleRecyclerViewItemBinding>inflateInternal(inflater, R.layout.image_and_title_recycler_view_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This form passes a null parent and attachToRoot false, so the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ImageAndTitleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAndTitleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageAndTitleRecyclerViewItemBinding>inflateInternal(inflater, R.layout.image_and_title_recycler_view_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must come from
   * image_and_title_recycler_view_item, because the two-argument form casts the result to this
   * type.
   */
  public static ImageAndTitleRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAndTitleRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ImageAndTitleRecyclerViewItemBinding)bind(bindingComponent, view, R.layout.image_and_title_recycler_view_item);
  }
}
