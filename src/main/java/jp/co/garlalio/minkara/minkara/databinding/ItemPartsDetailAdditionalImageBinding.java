/*
 * Declares the binding type for the item_parts_detail_additional_image layout. It exposes its
 * mainImageView and holds an AdditionalImageListItem view model for a concrete subclass to apply.
 * Every static inflate and bind path ends in inflateInternal or bind with that layout id, and uses
 * the default binding component when none is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem;

/**
 * The view field is fixed at construction and never reassigned; only mViewModel changes.
 */
public abstract class ItemPartsDetailAdditionalImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImageView;

  @Bindable
  protected AdditionalImageListItem mViewModel;

  protected ItemPartsDetailAdditionalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageView = mainImageView;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable AdditionalImageListItem viewModel);

  @Nullable
  public AdditionalImageListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPartsDetailAdditionalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants that take a component are marked deprecated. The plain ones pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ItemPartsDetailAdditionalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ItemPartsDetailAdditionalImageBinding>inflateInternal(inflater, R.layout.item_parts_detail_additional_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsDetailAdditionalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsDetailAdditionalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<ItemPartsDetailAdditionalImageBinding>inflateInternal(inflater, R.layout.item_parts_detail_additional_image, null, false, component);
  }

  public static ItemPartsDetailAdditionalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsDetailAdditionalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding.
    return (ItemPartsDetailAdditionalImageBinding)bind(component, view, R.layout.item_parts_detail_additional_image);
  }
}
