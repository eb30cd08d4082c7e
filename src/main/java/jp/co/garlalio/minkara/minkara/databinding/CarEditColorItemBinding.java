/*
 * Declares the typed binding for car_edit_color_item. It has a title TextView, a value TextView, a
 * RecyclerView, and a bindable CarEditColorItem. Every static inflate and bind overload ends in
 * inflateInternal or bind with that layout id. Overloads without a component use DataBindingUtil's
 * default one. A subclass implements setBoundObject, and in the Impl that setter also triggers the
 * value text refresh.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditColorItem;

public abstract class CarEditColorItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carEditColorRecyclerView;

  @NonNull
  public final TextView carEditColorTitle;

  @NonNull
  public final TextView carEditColorValueText;

  @Bindable
  protected CarEditColorItem mBoundObject;

  protected CarEditColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carEditColorRecyclerView, TextView carEditColorTitle,
      TextView carEditColorValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditColorRecyclerView = carEditColorRecyclerView;
    this.carEditColorTitle = carEditColorTitle;
    this.carEditColorValueText = carEditColorValueText;
  }

  public abstract void setBoundObject(@Nullable CarEditColorItem boundObject);

  @Nullable
  public CarEditColorItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root may still be
    // used for layout parameters.
    return ViewDataBinding.<CarEditColorItemBinding>inflateInternal(inflater, R.layout.car_edit_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<CarEditColorItemBinding>inflateInternal(inflater, R.layout.car_edit_color_item, null, false, component);
  }

  @NonNull
  public static CarEditColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of car_edit_color_item.
    return (CarEditColorItemBinding)bind(component, view, R.layout.car_edit_color_item);
  }
}
