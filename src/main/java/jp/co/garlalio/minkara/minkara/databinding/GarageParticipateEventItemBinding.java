/*
 * Declares the typed title view and two bindable variables, an item and an observable flag, for
 * the participate-event layout. It also provides static factories that inflate that layout or bind
 * an existing view. The implementing class supplies the title view through the constructor and
 * implements both setters. The getters return the last stored values, which may be null.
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

public abstract class GarageParticipateEventItemBinding extends ViewDataBinding {

  /**
   * Only the title view is exposed as a typed field.
   */
  protected GarageParticipateEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView GarageParticipateEventItemTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageParticipateEventItemTitle = GarageParticipateEventItemTitle;
  }

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsMyGarage;
  public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventItem mBoundObject;
  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventItem BoundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventItem getBoundObject() {
    return mBoundObject;
  }
  public final android.widget.TextView garageParticipateEventItemTitle;
  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static GarageParticipateEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageParticipateEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GarageParticipateEventItemBinding)ViewDataBinding.inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_participate_event_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static GarageParticipateEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  @Deprecated
  public static GarageParticipateEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GarageParticipateEventItemBinding)ViewDataBinding.inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_participate_event_item, null, false, bindingComponent);
  }
  /**
   * Binds an existing view of this layout. A view from another layout makes the cast fail.
   */
  @NonNull
  public static GarageParticipateEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageParticipateEventItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GarageParticipateEventItemBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.garage_participate_event_item);
  }
}
