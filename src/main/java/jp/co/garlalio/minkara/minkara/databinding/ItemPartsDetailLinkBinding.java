/*
 * Declares the typed binding for the link row layout. It exposes the layout's main ImageView and
 * holds the bindable content-type and LinkItem values that subclasses set. Its static inflate and
 * bind entry points all resolve R.layout.item_parts_detail_link. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed overloads, which do
 * the work through ViewDataBinding.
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
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem;

public abstract class ItemPartsDetailLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImageView;

  @Bindable
  protected ContentTypeEnum mContentTypeEnum;

  @Bindable
  protected LinkItem mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the link
   * subclass passes 0.
   */
  protected ItemPartsDetailLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView mainImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageView = mainImageView;
  }

  public abstract void setContentTypeEnum(@Nullable ContentTypeEnum contentTypeEnum);

  @Nullable
  public ContentTypeEnum getContentTypeEnum() {
    return mContentTypeEnum;
  }

  public abstract void setViewModel(@Nullable LinkItem viewModel);

  @Nullable
  public LinkItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPartsDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartsDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartsDetailLinkBinding>inflateInternal(inflater, R.layout.item_parts_detail_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload that passes a null parent and false, so the row is inflated
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartsDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartsDetailLinkBinding>inflateInternal(inflater, R.layout.item_parts_detail_link, null, false, component);
  }

  @NonNull
  public static ItemPartsDetailLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemPartsDetailLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_parts_detail_link.
    return (ItemPartsDetailLinkBinding)bind(component, view, R.layout.item_parts_detail_link);
  }
}
