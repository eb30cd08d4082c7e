/*
 * Declares the binding type for the garage_top_item layout. It holds the seven views the layout
 * binds or names, the three bindable variables, and static factories that inflate that layout or
 * wrap an already inflated view. A subclass supplies the setters and the code that writes the
 * variables into the views. Callers get an instance from inflate or bind and then set the
 * variables.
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
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem;

public abstract class GarageTopItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView garageTopBtnFollow;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView garageTopFollowedStatus;
  @NonNull
  public final android.widget.ImageView garageTopPlusIcon;
  @NonNull
  public final android.widget.ImageView garageTopUserIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout garageTopUserIconArea;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView garageTopUserName;
  @NonNull
  public final android.widget.ImageView garageTopUserNoPhotoIcon;
  @Bindable
  protected FollowResponse.Companion mFollowResponse;
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsMyGarage;
  @Bindable
  protected GarageTopItem mBoundObject;
  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The view arguments are kept in final fields for the life of the binding.
   */
  protected GarageTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView garageTopBtnFollow
      , androidx.appcompat.widget.AppCompatTextView garageTopFollowedStatus
      , android.widget.ImageView garageTopPlusIcon
      , android.widget.ImageView garageTopUserIcon
      , androidx.constraintlayout.widget.ConstraintLayout garageTopUserIconArea
      , androidx.appcompat.widget.AppCompatTextView garageTopUserName
      , android.widget.ImageView garageTopUserNoPhotoIcon
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageTopBtnFollow = garageTopBtnFollow;
    this.garageTopFollowedStatus = garageTopFollowedStatus;
    this.garageTopPlusIcon = garageTopPlusIcon;
    this.garageTopUserIcon = garageTopUserIcon;
    this.garageTopUserIconArea = garageTopUserIconArea;
    this.garageTopUserName = garageTopUserName;
    this.garageTopUserNoPhotoIcon = garageTopUserNoPhotoIcon;
  }
  public abstract void setFollowResponse(@Nullable FollowResponse.Companion FollowResponse);
  @Nullable
  public FollowResponse.Companion getFollowResponse() {
    return mFollowResponse;
  }
  public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
  @Nullable
  public androidx.databinding.ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }
  public abstract void setBoundObject(@Nullable GarageTopItem BoundObject);
  @Nullable
  public GarageTopItem getBoundObject() {
    return mBoundObject;
  }
  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static GarageTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.garage_top_item and returns the binding built for its root
    // view.
    return ViewDataBinding.<GarageTopItemBinding>inflateInternal(inflater, R.layout.garage_top_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static GarageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GarageTopItemBinding>inflateInternal(inflater, R.layout.garage_top_item, null, false, component);
  }
  /**
   * Wraps a view already inflated from garage_top_item. The cast expects the binding built for
   * that layout to be a GarageTopItemBinding.
   */
  public static GarageTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GarageTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageTopItemBinding)bind(component, view, R.layout.garage_top_item);
  }
}
