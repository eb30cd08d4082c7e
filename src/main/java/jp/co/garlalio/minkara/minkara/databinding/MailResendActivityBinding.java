/*
 * Declares the binding for the mail_resend_activity layout: nine view references plus a bindable
 * MailResendViewModel. The views include an enter text, a mail address EditText, a check icon, and
 * a balloon layout with its text. Creation follows the same path as the other bindings here:
 * overloads without a component pass DataBindingUtil's default component on. The overloads that
 * take a component call the ViewDataBinding helpers with R.layout.mail_resend_activity.
 * setViewModel is left to a subclass, while getViewModel returns mViewModel, which is null until
 * something assigns it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel;

public abstract class MailResendActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout resendBalloon;

  @NonNull
  public final TextView resendBalloonText;

  @NonNull
  public final ImageView resendMailAddressCheckIcon;

  @NonNull
  public final EditText resendMailAddressEdit;

  @NonNull
  public final LinearLayout resendMailBackground;

  @NonNull
  public final TextView resendMailTitle;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected MailResendViewModel mViewModel;

  /**
   * The nine views arrive in this parameter order and are stored unchanged; _localFieldCount is
   * the number of observables the subclass tracks.
   */
  protected MailResendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enter, TextView headerText, RelativeLayout resendBalloon,
      TextView resendBalloonText, ImageView resendMailAddressCheckIcon, EditText resendMailAddressEdit,
      LinearLayout resendMailBackground, TextView resendMailTitle, RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.headerText = headerText;
    this.resendBalloon = resendBalloon;
    this.resendBalloonText = resendBalloonText;
    this.resendMailAddressCheckIcon = resendMailAddressCheckIcon;
    this.resendMailAddressEdit = resendMailAddressEdit;
    this.resendMailBackground = resendMailBackground;
    this.resendMailTitle = resendMailTitle;
    this.titleArea = titleArea;
  }

  public abstract void setViewModel(@Nullable MailResendViewModel viewModel);

  @Nullable
  public MailResendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MailResendActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailResendActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root, when given, supplies layout parameters and is attached to only if attachToRoot is
    // true.
    return ViewDataBinding.<MailResendActivityBinding>inflateInternal(inflater, R.layout.mail_resend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MailResendActivityBinding inflate(LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailResendActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MailResendActivityBinding>inflateInternal(inflater, R.layout.mail_resend_activity, null, false, component);
  }

  public static MailResendActivityBinding bind(View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailResendActivityBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout using the given component.
    return (MailResendActivityBinding)bind(component, view, R.layout.mail_resend_activity);
  }
}
