/*
 * Declares the binding for the mail_await_activity layout: references to the header button, header
 * text, title text and title area, a bindable MailAwaitViewModel, and static inflate and bind
 * overloads. Overloads without a component argument pass DataBindingUtil's default component on.
 * The overloads that take a component call the ViewDataBinding helpers with
 * R.layout.mail_await_activity. Subclasses supply setViewModel, and getViewModel returns whatever
 * was last stored in mViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel;

public abstract class MailAwaitActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton headerBtn;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView mailAwaitTitle;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * Null until setViewModel is called; the click handlers read it at the moment a click happens.
   */
  @Bindable
  protected MailAwaitViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the implementation for this
   * layout passes 0.
   */
  protected MailAwaitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerBtn, TextView headerText, TextView mailAwaitTitle, RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBtn = headerBtn;
    this.headerText = headerText;
    this.mailAwaitTitle = mailAwaitTitle;
    this.titleArea = titleArea;
  }

  public abstract void setViewModel(@Nullable MailAwaitViewModel viewModel);

  @Nullable
  public MailAwaitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MailAwaitActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailAwaitActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root, when given, supplies layout parameters and is attached to only if attachToRoot is
    // true.
    return ViewDataBinding.<MailAwaitActivityBinding>inflateInternal(inflater, R.layout.mail_await_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MailAwaitActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailAwaitActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MailAwaitActivityBinding>inflateInternal(inflater, R.layout.mail_await_activity, null, false, component);
  }

  public static MailAwaitActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailAwaitActivityBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout using the given component.
    return (MailAwaitActivityBinding)bind(component, view, R.layout.mail_await_activity);
  }
}
