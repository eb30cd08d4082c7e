/*
 * Declares the binding type for the item_other_parts layout. It exposes the km text view and holds
 * an OtherPartsListItem view model, while its subclass applies the values to the views. Every
 * static inflate and bind method resolves to inflateInternal or bind with that layout, and uses
 * the default binding component unless one is passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OtherPartsListItem;

public abstract class ItemOtherPartsBinding extends ViewDataBinding {
  @NonNull
  public final TextView km;

  @Bindable
  protected OtherPartsListItem mViewModel;

  protected ItemOtherPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView km) {
    super(_bindingComponent, _root, _localFieldCount);
    this.km = km;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OtherPartsListItem viewModel);

  @Nullable
  public OtherPartsListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOtherPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ItemOtherPartsBinding>inflateInternal(inflater, R.layout.item_other_parts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<ItemOtherPartsBinding>inflateInternal(inflater, R.layout.item_other_parts, null, false, component);
  }

  public static ItemOtherPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_other_parts in its binding.
    return (ItemOtherPartsBinding)bind(component, view, R.layout.item_other_parts);
  }
}
