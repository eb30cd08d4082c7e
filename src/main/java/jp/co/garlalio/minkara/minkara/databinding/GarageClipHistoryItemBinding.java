/*
 * Typed handle for garage_clip_history_item, holding clip and history TextViews and the same two
 * bindable variables, isMyGarage and boundObject. The inflate overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding inflateInternal
 * or bind with R.layout.garage_clip_history_item.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageClipHistoryItem;

public abstract class GarageClipHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView garageCarStatesUnderItemClip;

  @NonNull
  public final TextView garageCarStatesUnderItemHistory;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Returned unchanged by getBoundObject; it stays null until setBoundObject stores a value.
   */
  @Bindable
  protected GarageClipHistoryItem mBoundObject;

  /**
   * The subclass casts both views from its mapped bindings array and passes them clip first,
   * history second; _localFieldCount sets how many observable slots the base class tracks.
   */
  protected GarageClipHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView garageCarStatesUnderItemClip, TextView garageCarStatesUnderItemHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarStatesUnderItemClip = garageCarStatesUnderItemClip;
    this.garageCarStatesUnderItemHistory = garageCarStatesUnderItemHistory;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageClipHistoryItem boundObject);

  @Nullable
  public GarageClipHistoryItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageClipHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageClipHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the view.
    return ViewDataBinding.<GarageClipHistoryItemBinding>inflateInternal(inflater, R.layout.garage_clip_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageClipHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageClipHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageClipHistoryItemBinding>inflateInternal(inflater, R.layout.garage_clip_history_item, null, false, component);
  }

  public static GarageClipHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageClipHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated garage_clip_history_item.
    return (GarageClipHistoryItemBinding)bind(component, view, R.layout.garage_clip_history_item);
  }
}
