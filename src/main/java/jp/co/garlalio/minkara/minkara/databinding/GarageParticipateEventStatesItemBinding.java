/*
 * Gives typed access to the two TextViews of the garage_participate_event_states_item layout and
 * holds two bindable variables, an ObservableBoolean garage flag and a
 * GarageParticipateEventStatesItem, whose setters a subclass implements. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A caller obtains an instance,
 * sets the variables, and the implementing subclass turns the item into the two texts.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventStatesItem;

public abstract class GarageParticipateEventStatesItemBinding extends ViewDataBinding {
  /**
   * Receives the formatted event date of the bound item when the implementing subclass rebinds.
   */
  @NonNull
  public final TextView garageParticipateEventItemKey;

  /**
   * Receives the event title of the bound item.
   */
  @NonNull
  public final TextView garageParticipateEventItemValue;

  /**
   * Returns through getIsMyGarage whatever the subclass setter last stored, or null before any
   * call.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Read on every rebind; its event info supplies both texts.
   */
  @Bindable
  protected GarageParticipateEventStatesItem mBoundObject;

  /**
   * The subclass picks both views out of the inflated hierarchy before calling this.
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected GarageParticipateEventStatesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView garageParticipateEventItemKey,
      TextView garageParticipateEventItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageParticipateEventItemKey = garageParticipateEventItemKey;
    this.garageParticipateEventItemValue = garageParticipateEventItemValue;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageParticipateEventStatesItem boundObject);

  @Nullable
  public GarageParticipateEventStatesItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageParticipateEventStatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new view to root, while false only uses
   * root to build layout params.
   */
  @NonNull
  @Deprecated
  public static GarageParticipateEventStatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageParticipateEventStatesItemBinding>inflateInternal(inflater, R.layout.garage_participate_event_states_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageParticipateEventStatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  @Deprecated
  public static GarageParticipateEventStatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageParticipateEventStatesItemBinding>inflateInternal(inflater, R.layout.garage_participate_event_states_item, null, false, component);
  }

  public static GarageParticipateEventStatesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from garage_participate_event_states_item rather than
   * inflating a new one.
   */
  @Deprecated
  public static GarageParticipateEventStatesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GarageParticipateEventStatesItemBinding)bind(component, view, R.layout.garage_participate_event_states_item);
  }
}
