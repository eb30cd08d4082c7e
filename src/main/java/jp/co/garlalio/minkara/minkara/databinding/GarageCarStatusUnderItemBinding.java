/*
 * Declares the typed handle for the garage_car_status_under_item layout: four TextViews for the
 * fuel, note, parts and photo entries, plus the two bindable variables a subclass must set. Every
 * static inflate and bind method ends in ViewDataBinding inflateInternal or bind with
 * R.layout.garage_car_status_under_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the protected fields that the subclass
 * setters write.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarStatusUnderItem;

public abstract class GarageCarStatusUnderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView garageCarStatesUnderItemFuel;

  @NonNull
  public final TextView garageCarStatesUnderItemNote;

  @NonNull
  public final TextView garageCarStatesUnderItemParts;

  @NonNull
  public final TextView garageCarStatesUnderItemPhoto;

  /**
   * Read by the subclass; getIsMyGarage returns whatever setIsMyGarage last stored, and null
   * before that.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  @Bindable
  protected GarageCarStatusUnderItem mBoundObject;

  /**
   * The subclass casts the four views out of its mapped bindings array and hands them in here;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected GarageCarStatusUnderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView garageCarStatesUnderItemFuel, TextView garageCarStatesUnderItemNote,
      TextView garageCarStatesUnderItemParts, TextView garageCarStatesUnderItemPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarStatesUnderItemFuel = garageCarStatesUnderItemFuel;
    this.garageCarStatesUnderItemNote = garageCarStatesUnderItemNote;
    this.garageCarStatesUnderItemParts = garageCarStatesUnderItemParts;
    this.garageCarStatesUnderItemPhoto = garageCarStatesUnderItemPhoto;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageCarStatusUnderItem boundObject);

  @Nullable
  public GarageCarStatusUnderItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageCarStatusUnderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarStatusUnderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as with
    // LayoutInflater, and the caller must add the view itself.
    return ViewDataBinding.<GarageCarStatusUnderItemBinding>inflateInternal(inflater, R.layout.garage_car_status_under_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCarStatusUnderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarStatusUnderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<GarageCarStatusUnderItemBinding>inflateInternal(inflater, R.layout.garage_car_status_under_item, null, false, component);
  }

  public static GarageCarStatusUnderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCarStatusUnderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view is the root of
    // garage_car_status_under_item.
    return (GarageCarStatusUnderItemBinding)bind(component, view, R.layout.garage_car_status_under_item);
  }
}
