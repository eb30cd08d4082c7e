/*
 * Declares the views and the view model slot that the mail-resend-complete layout exposes, and
 * offers static factories that either inflate that layout or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding to create the concrete binding.
 * Subclasses supply setViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel;

public abstract class MailResendCompleteActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton headerBtn;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView mailResendCompleteTitle;
  @NonNull
  public final ImageView mailResendImage;
  @NonNull
  public final RelativeLayout titleArea;

  /**
   * getViewModel returns whatever setViewModel last stored, or null before it has been called.
   */
  @Bindable
  protected MailResendCompleteViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; the local field count tells the base class
   * how many observable slots to track.
   */
  protected MailResendCompleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerBtn, TextView headerText, TextView mailResendCompleteTitle,
      ImageView mailResendImage, RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBtn = headerBtn;
    this.headerText = headerText;
    this.mailResendCompleteTitle = mailResendCompleteTitle;
    this.mailResendImage = mailResendImage;
    this.titleArea = titleArea;
  }

  public abstract void setViewModel(@Nullable MailResendCompleteViewModel viewModel);

  @Nullable
  public MailResendCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MailResendCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailResendCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MailResendCompleteActivityBinding>inflateInternal(inflater, R.layout.mail_resend_complete_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is not attached anywhere and
   * no parent layout params are applied.
   */
  @NonNull
  public static MailResendCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailResendCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailResendCompleteActivityBinding>inflateInternal(inflater, R.layout.mail_resend_complete_activity, null, false, component);
  }

  public static MailResendCompleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailResendCompleteActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from mail_resend_complete_activity, looking up the binding by
    // that layout id.
    return (MailResendCompleteActivityBinding)bind(component, view, R.layout.mail_resend_complete_activity);
  }
}
