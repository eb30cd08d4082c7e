/*
 * Declares the binding type for the gallery image item: it exposes the layout's check box as a
 * public field and holds one AlbumListItemViewModel variable. Static inflate and bind methods
 * create or attach the binding. Overloads without a component pass DataBindingUtil's default one
 * to deprecated twins that call ViewDataBinding with this layout's resource id. A subclass hands
 * in the check box through the constructor and implements setViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.item_gallery_image.
 */
public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the check box directly; the subclass supplies it once
   * through the constructor.
   */
  @NonNull
  public final android.widget.CheckBox galleryImageCheckbox;

  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel mViewModel;

  /**
   * The check box is passed in by the subclass after it has collected the layout's views.
   */
  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox galleryImageCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImageCheckbox = galleryImageCheckbox;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel viewModel);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the root view later.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for view was made for this layout.
   */
  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
