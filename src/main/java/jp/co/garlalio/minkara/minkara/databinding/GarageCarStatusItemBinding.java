/*
 * Declares the typed view handle for one garage status row: a plain TextView for the key and an
 * AutoLinkTextView for the value. It also holds a bindable GarageStatusItem and a my-garage
 * ObservableBoolean. The static inflate and bind methods load or attach
 * R.layout.garage_car_status_item through the data binding library and cast to this type. The
 * variable setters stay abstract.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageStatusItem;

public abstract class GarageCarStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView garageCarStatesItemCarKey;

  @NonNull
  public final AutoLinkTextView garageCarStatesItemCarValue;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Holds the status item a subclass binds; getBoundObject returns it, null until set.
   */
  @Bindable
  protected GarageStatusItem mBoundObject;

  /**
   * Stores the key view and then the value view. The parameters differ in type, so a swapped pair
   * fails to compile unless the first argument is itself an AutoLinkTextView.
   */
  protected GarageCarStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView garageCarStatesItemCarKey, AutoLinkTextView garageCarStatesItemCarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarStatesItemCarKey = garageCarStatesItemCarKey;
    this.garageCarStatesItemCarValue = garageCarStatesItemCarValue;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageStatusItem boundObject);

  @Nullable
  public GarageStatusItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * for the row.
   */
  @NonNull
  public static GarageCarStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarageCarStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCarStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes an explicit component and inflates without a parent.
   */
  @NonNull
  @Deprecated
  public static GarageCarStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GarageCarStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_status_item, null, false, component);
  }

  public static GarageCarStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; the cast assumes it came from
   * garage_car_status_item.
   */
  @Deprecated
  public static GarageCarStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageCarStatusItemBinding)bind(component, view, R.layout.garage_car_status_item);
  }
}
