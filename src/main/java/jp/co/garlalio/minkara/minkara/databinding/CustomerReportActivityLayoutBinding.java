/*
 * Declares the data-binding class for customer_report_activity_layout: eight typed view references
 * plus a bindable view model slot, with storing the model left to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, using DataBindingUtil's default component unless one is passed in. Callers obtain an
 * instance from these factories, then supply the model through setViewModel and read it back with
 * getViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel;

public abstract class CustomerReportActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final AppCompatButton customerReportSendButton;

  @NonNull
  public final ConstraintLayout groupLatestTalksTopItemNavigation;

  @NonNull
  public final TextView groupLatestTalksTopItemTitle;

  @NonNull
  public final EditText mailAddressEditText;

  @NonNull
  public final EditText reportEditText;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final EditText userNameEditText;

  @Bindable
  protected CustomerReportViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected CustomerReportActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryTextView, AppCompatButton customerReportSendButton,
      ConstraintLayout groupLatestTalksTopItemNavigation, TextView groupLatestTalksTopItemTitle,
      EditText mailAddressEditText, EditText reportEditText, ScrollView scrollView1,
      EditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTextView = categoryTextView;
    this.customerReportSendButton = customerReportSendButton;
    this.groupLatestTalksTopItemNavigation = groupLatestTalksTopItemNavigation;
    this.groupLatestTalksTopItemTitle = groupLatestTalksTopItemTitle;
    this.mailAddressEditText = mailAddressEditText;
    this.reportEditText = reportEditText;
    this.scrollView1 = scrollView1;
    this.userNameEditText = userNameEditText;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable CustomerReportViewModel viewModel);

  @Nullable
  public CustomerReportViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static CustomerReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no data-binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static CustomerReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; the view is added to
    // root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CustomerReportActivityLayoutBinding>inflateInternal(inflater, R.layout.customer_report_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static CustomerReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerReportActivityLayoutBinding>inflateInternal(inflater, R.layout.customer_report_activity_layout, null, false, component);
  }

  public static CustomerReportActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static CustomerReportActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from
    // customer_report_activity_layout.
    return (CustomerReportActivityLayoutBinding)bind(component, view, R.layout.customer_report_activity_layout);
  }
}
