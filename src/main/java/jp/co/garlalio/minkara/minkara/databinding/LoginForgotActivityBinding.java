/*
 * Declares the binding for the login_forgot_activity layout: three view references, a bindable
 * LoginForgotViewModel and the static ways to create the binding. Every inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls the ViewDataBinding helpers with
 * R.layout.login_forgot_activity. Subclasses supply setViewModel, and getViewModel returns
 * whatever was last stored in mViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel;

public abstract class LoginForgotActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * Null until setViewModel is called; the layout's expressions and click handling read the model
   * from here.
   */
  @Bindable
  protected LoginForgotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation for
   * this layout passes 2.
   */
  protected LoginForgotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enter, TextView headerText, RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.headerText = headerText;
    this.titleArea = titleArea;
  }

  public abstract void setViewModel(@Nullable LoginForgotViewModel viewModel);

  @Nullable
  public LoginForgotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginForgotActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginForgotActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root, when given, supplies layout parameters and is attached to only if attachToRoot is
    // true.
    return ViewDataBinding.<LoginForgotActivityBinding>inflateInternal(inflater, R.layout.login_forgot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginForgotActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginForgotActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LoginForgotActivityBinding>inflateInternal(inflater, R.layout.login_forgot_activity, null, false, component);
  }

  public static LoginForgotActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginForgotActivityBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout using the given component.
    return (LoginForgotActivityBinding)bind(component, view, R.layout.login_forgot_activity);
  }
}
