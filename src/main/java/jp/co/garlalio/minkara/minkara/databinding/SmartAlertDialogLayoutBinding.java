/*
 * Declares the data-binding API for smart_alert_dialog_layout: a bindable view-model slot, its
 * abstract setter, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.smart_alert_dialog_layout.
 * The instance they return is a subclass that implements setViewModel and applies the model to the
 * views.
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
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;

public abstract class SmartAlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read it when it rebinds. getViewModel returns
   * whatever was last set, which is null until setViewModel runs.
   */
  @Bindable
  protected SmartDialogUtils.SimpleDialog.SimpleDialogViewModel mViewModel;

  protected SmartAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable SmartDialogUtils.SimpleDialog.SimpleDialogViewModel viewModel);

  @Nullable
  public SmartDialogUtils.SimpleDialog.SimpleDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmartAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so they act
    // like the deprecated ones with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflater attaches the view
    // to root itself.
    return ViewDataBinding.<SmartAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.smart_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmartAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.smart_alert_dialog_layout, null, false, component);
  }

  public static SmartAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartAlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from smart_alert_dialog_layout, since bind resolves
    // the binding class from that layout id.
    return (SmartAlertDialogLayoutBinding)bind(component, view, R.layout.smart_alert_dialog_layout);
  }
}
