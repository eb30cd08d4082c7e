/*
 * Declares the binding type for the plain full-screen pager item, which holds one
 * AlbumListItemViewModel variable. Its static inflate and bind methods either inflate the layout
 * or attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding with
 * this layout's resource id. A subclass implements setViewModel and the view updates.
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
 * Base binding for R.layout.item_full_screen_view_pager.
 */
public abstract class ItemFullScreenViewPagerBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel mViewModel;

  /**
   * The subclass passes how many observable slots it will register.
   */
  protected ItemFullScreenViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel viewModel);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only uses its layout
   * parameters.
   */
  @NonNull
  public static ItemFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullScreenViewPagerBinding>inflateInternal(inflater, R.layout.item_full_screen_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ItemFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFullScreenViewPagerBinding>inflateInternal(inflater, R.layout.item_full_screen_view_pager, null, false, component);
  }

  public static ItemFullScreenViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding for view belongs to this layout.
   */
  @Deprecated
  public static ItemFullScreenViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFullScreenViewPagerBinding)bind(component, view, R.layout.item_full_screen_view_pager);
  }
}
