/*
 * Binds the garage_user_name_item layout to its data. It keeps typed references to the layout's
 * views, resolved once at construction, and three bindable variables: a GarageUserNameItem, an
 * ObservableBoolean that tells whether the garage is the viewer's own, and the FollowResponse
 * companion. The setters are abstract, so a caller gets an instance from inflate or bind and then
 * calls the setters; the concrete subclass reacts to them and refreshes the views. The getters
 * only return what was last set, which is null before any setter call.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageUserNameItem;

public abstract class GarageUserNameItemBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor; NonNull means each of these
   * views is expected to exist in the layout.
   */
  @NonNull
  public final TextView garageCarStatesUnderItemShop;

  @NonNull
  public final Barrier garageUserNameItemBarrier;

  @NonNull
  public final TextView garageUserNameItemCommonFollower;

  @NonNull
  public final Button garageUserNameItemEditButton;

  @NonNull
  public final View garageUserNameItemFollow;

  @NonNull
  public final ImageView garageUserNameItemFollowButton;

  @NonNull
  public final TextView garageUserNameItemFollowName;

  @NonNull
  public final TextView garageUserNameItemFollowValue;

  @NonNull
  public final AppCompatTextView garageUserNameItemFollowedStatus;

  @NonNull
  public final View garageUserNameItemFollower;

  @NonNull
  public final TextView garageUserNameItemFollowerName;

  @NonNull
  public final TextView garageUserNameItemFollowerValue;

  @NonNull
  public final ImageView garageUserNameItemIcon;

  @NonNull
  public final ImageView garageUserNameItemNoPhotoIcon;

  @NonNull
  public final ImageView garageUserNameItemPlusIcon;

  @NonNull
  public final ConstraintLayout garageUserNameItemTop;

  @NonNull
  public final SelectableTextView garageUserNameItemUserName;

  /**
   * The variables are protected so the subclass setters can store them before asking for a rebind;
   * each stays null until its setter is called.
   */
  @Bindable
  protected FollowResponse.Companion mFollowResponse;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  @Bindable
  protected GarageUserNameItem mBoundObject;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the views arrive already resolved from the layout in this fixed parameter order and
   * are only stored here.
   */
  protected GarageUserNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView garageCarStatesUnderItemShop, Barrier garageUserNameItemBarrier,
      TextView garageUserNameItemCommonFollower, Button garageUserNameItemEditButton,
      View garageUserNameItemFollow, ImageView garageUserNameItemFollowButton,
      TextView garageUserNameItemFollowName, TextView garageUserNameItemFollowValue,
      AppCompatTextView garageUserNameItemFollowedStatus, View garageUserNameItemFollower,
      TextView garageUserNameItemFollowerName, TextView garageUserNameItemFollowerValue,
      ImageView garageUserNameItemIcon, ImageView garageUserNameItemNoPhotoIcon,
      ImageView garageUserNameItemPlusIcon, ConstraintLayout garageUserNameItemTop,
      SelectableTextView garageUserNameItemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarStatesUnderItemShop = garageCarStatesUnderItemShop;
    this.garageUserNameItemBarrier = garageUserNameItemBarrier;
    this.garageUserNameItemCommonFollower = garageUserNameItemCommonFollower;
    this.garageUserNameItemEditButton = garageUserNameItemEditButton;
    this.garageUserNameItemFollow = garageUserNameItemFollow;
    this.garageUserNameItemFollowButton = garageUserNameItemFollowButton;
    this.garageUserNameItemFollowName = garageUserNameItemFollowName;
    this.garageUserNameItemFollowValue = garageUserNameItemFollowValue;
    this.garageUserNameItemFollowedStatus = garageUserNameItemFollowedStatus;
    this.garageUserNameItemFollower = garageUserNameItemFollower;
    this.garageUserNameItemFollowerName = garageUserNameItemFollowerName;
    this.garageUserNameItemFollowerValue = garageUserNameItemFollowerValue;
    this.garageUserNameItemIcon = garageUserNameItemIcon;
    this.garageUserNameItemNoPhotoIcon = garageUserNameItemNoPhotoIcon;
    this.garageUserNameItemPlusIcon = garageUserNameItemPlusIcon;
    this.garageUserNameItemTop = garageUserNameItemTop;
    this.garageUserNameItemUserName = garageUserNameItemUserName;
  }

  /**
   * The subclass stores the value, marks it changed and requests a rebind; null is accepted and
   * leaves the follow-icon type at its default of 0.
   */
  public abstract void setFollowResponse(@Nullable FollowResponse.Companion followResponse);

  @Nullable
  public FollowResponse.Companion getFollowResponse() {
    return mFollowResponse;
  }

  /**
   * Passing an ObservableBoolean lets later flips of its value refresh the buttons without calling
   * this setter again; null makes the views behave as if it were false.
   */
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  /**
   * Replacing the item re-reads every value shown in the header, including its observable follow
   * flags.
   */
  public abstract void setBoundObject(@Nullable GarageUserNameItem boundObject);

  @Nullable
  public GarageUserNameItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the default binding component; parent may be null, and the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static GarageUserNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageUserNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout resource and returns the binding tied to its root, handing the component
    // to the binding.
    return ViewDataBinding.<GarageUserNameItemBinding>inflateInternal(inflater, R.layout.garage_user_name_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static GarageUserNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageUserNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageUserNameItemBinding>inflateInternal(inflater, R.layout.garage_user_name_item, null, false, component);
  }

  /**
   * The view must have been inflated from garage_user_name_item for the binding to match it.
   */
  public static GarageUserNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageUserNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (GarageUserNameItemBinding)bind(component, view, R.layout.garage_user_name_item);
  }
}
