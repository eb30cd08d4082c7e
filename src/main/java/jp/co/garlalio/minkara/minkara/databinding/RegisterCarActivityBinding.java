/*
 * Declares the typed handle for the register_car_activity layout: a ViewDataBinding subclass that
 * exposes ten view references and a bindable RegisterCarViewModel slot, plus static inflate and
 * bind entry points. Each inflate or bind call hands the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass implements setViewModel and passes its looked-up
 * views into this constructor. The view model is written only through setViewModel and read back
 * through getViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar.RegisterCarViewModel;

public abstract class RegisterCarActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView carMaker;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView registerCarHint;

  @NonNull
  public final TextView registerCarSelect;

  @NonNull
  public final TextView startRegister;

  @NonNull
  public final LinearLayout startWithoutRegister;

  @NonNull
  public final ImageButton startWithoutRegisterIcon;

  @NonNull
  public final TextView startWithoutRegisterText;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * Kept here so getViewModel can return it. The concrete subclass assigns it in setViewModel and
   * reads it again on each rebind and each click.
   */
  @Bindable
  protected RegisterCarViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable slots the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected RegisterCarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carMaker, TextView carModel, TextView headerText, TextView registerCarHint,
      TextView registerCarSelect, TextView startRegister, LinearLayout startWithoutRegister,
      ImageButton startWithoutRegisterIcon, TextView startWithoutRegisterText,
      RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMaker = carMaker;
    this.carModel = carModel;
    this.headerText = headerText;
    this.registerCarHint = registerCarHint;
    this.registerCarSelect = registerCarSelect;
    this.startRegister = startRegister;
    this.startWithoutRegister = startWithoutRegister;
    this.startWithoutRegisterIcon = startWithoutRegisterIcon;
    this.startWithoutRegisterText = startWithoutRegisterText;
    this.titleArea = titleArea;
  }

  /**
   * Abstract so the implementation can mark dirty flags and request a rebind after storing the
   * model. Null is accepted; with no model, clicks reach nothing.
   */
  public abstract void setViewModel(@Nullable RegisterCarViewModel viewModel);

  @Nullable
  public RegisterCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component, so the root is created
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<RegisterCarActivityBinding>inflateInternal(inflater, R.layout.register_car_activity, null, false, component);
  }

  @NonNull
  public static RegisterCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterCarActivityBinding>inflateInternal(inflater, R.layout.register_car_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterCarActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from register_car_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this class's implementation for this layout id.
    return (RegisterCarActivityBinding)bind(component, view, R.layout.register_car_activity);
  }
}
