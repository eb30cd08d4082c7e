/*
 * Declares the typed view handle for the garage car name row layout. It holds two
 * SelectableTextView fields for the car category and the nickname, and an edit Button. It also
 * holds two bindable variables: the row's GarageCarNameItem and an ObservableBoolean for the
 * my-garage state. Callers get an instance through inflate or bind, which pass
 * R.layout.garage_car_name_item to the data binding library and cast the result. The variable
 * setters are abstract, so a concrete subclass decides how a new value leads to a rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarNameItem;

public abstract class GarageCarNameItemBinding extends ViewDataBinding {
  @NonNull
  public final SelectableTextView garageStringCarNameItemCarCategory;

  @NonNull
  public final Button garageStringCarNameItemEditButton;

  @NonNull
  public final SelectableTextView garageStringCarNameItemNickName;

  /**
   * Stays null until a setter stores an observable; getIsMyGarage hands it back unchanged.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  @Bindable
  protected GarageCarNameItem mBoundObject;

  /**
   * Passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding. It then keeps the three child views that the subclass picked out of the
   * inflated hierarchy.
   */
  protected GarageCarNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableTextView garageStringCarNameItemCarCategory,
      Button garageStringCarNameItemEditButton, SelectableTextView garageStringCarNameItemNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageStringCarNameItemCarCategory = garageStringCarNameItemCarCategory;
    this.garageStringCarNameItemEditButton = garageStringCarNameItemEditButton;
    this.garageStringCarNameItemNickName = garageStringCarNameItemNickName;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageCarNameItem boundObject);

  @Nullable
  public GarageCarNameItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * and the returned root view is not added to it.
   */
  @NonNull
  public static GarageCarNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarageCarNameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCarNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GarageCarNameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_name_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the cast assumes
   * the view came from garage_car_name_item.
   */
  public static GarageCarNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCarNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageCarNameItemBinding)bind(component, view, R.layout.garage_car_name_item);
  }
}
