/*
 * Declares the bound views and the two bindable variables of the garage_attached_parts_item
 * layout, plus factory methods that inflate or bind that layout and return the concrete binding
 * the data binding library picks for it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem;

public abstract class GarageAttachedPartsItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView garageAttachedPartsItemRecyclerView;
  @NonNull
  public final android.widget.TextView garageAttachedPartsItemReviewCount;
  @NonNull
  public final android.widget.TextView garageAttachedPartsItemTitle;
  /**
   * Both fields are written only by the subclass setters, which also flag the change and request a
   * rebind; the getters here return the last value set.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;
  @Bindable
  protected GarageAttachedPartsItem mBoundObject;
  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from the subclass's binding array, cast by index.
   */
  protected GarageAttachedPartsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView garageAttachedPartsItemRecyclerView, android.widget.TextView garageAttachedPartsItemReviewCount, android.widget.TextView garageAttachedPartsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageAttachedPartsItemRecyclerView = garageAttachedPartsItemRecyclerView;
    this.garageAttachedPartsItemReviewCount = garageAttachedPartsItemReviewCount;
    this.garageAttachedPartsItemTitle = garageAttachedPartsItemTitle;
  }
  public abstract void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage);
  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }
  public abstract void setBoundObject(@Nullable GarageAttachedPartsItem BoundObject);
  @Nullable
  public GarageAttachedPartsItem getBoundObject() {
    return mBoundObject;
  }
  /**
   * Every inflate variant goes through inflateInternal with the same layout id; the ones without a
   * component argument pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static GarageAttachedPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<GarageAttachedPartsItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static GarageAttachedPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This variant always inflates with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<GarageAttachedPartsItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item, null, false, bindingComponent);
  }
  @NonNull
  public static GarageAttachedPartsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one; the cast expects that
    // view to come from garage_attached_parts_item.
    return (GarageAttachedPartsItemBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item);
  }
}
