/*
 * Holds typed references to the views of one agreement layout, plus the view model slot that
 * layout declares, and provides static ways to create or attach such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.fragment_yahoo_agreement. The library returns the
 * concrete subclass, so results are cast to this abstract type. The constructor only stores views
 * that a subclass has already found, so each field points at the same view for the binding's whole
 * life.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel;

/**
 * Callers depend only on the view fields and the viewModel accessors. setViewModel is left to the
 * subclass, which decides whether storing a new value also triggers a rebind.
 */
public abstract class FragmentYahooAgreementBinding extends ViewDataBinding {
  /**
   * Each field is named after a view id in the layout and is assigned once, in the constructor,
   * from views a subclass has resolved. Because all view fields are final, none can be swapped
   * later.
   */
  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView bottomSpace;

  @NonNull
  public final TextView buttonFirstText;

  @NonNull
  public final TextView buttonSecondText;

  @NonNull
  public final View dataHandlingAreaBottomSpace;

  @NonNull
  public final View dataHandlingAreaRightSpace;

  @NonNull
  public final TextView dataHandlingBody1Text;

  @NonNull
  public final TextView dataHandlingBody2Text;

  @NonNull
  public final TextView dataHandlingLinkText;

  @NonNull
  public final TextView dataHandlingText;

  @NonNull
  public final TextView dataHandlingTitle1Text;

  @NonNull
  public final TextView dataHandlingTitle2Text;

  @NonNull
  public final TextView denyText;

  @NonNull
  public final TextView effectBodyText;

  @NonNull
  public final TextView effectLinkText;

  @NonNull
  public final View effectLinkTextBottomSpace;

  @NonNull
  public final TextView effectTitleText;

  @NonNull
  public final View newResisterRecommendBackground;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View yahooAgreementBorderArea;

  @NonNull
  public final View yahooAgreementButton;

  @Bindable
  protected YahooAgreementViewModel mViewModel;

  /**
   * Only a subclass calls this, passing views already resolved from the inflated tree. Arguments
   * are matched by position: many are TextView or View, so swapping two would still compile but
   * would store the wrong view in a field. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentYahooAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDownImage, Barrier bottomBarrier, ImageView bottomSpace,
      TextView buttonFirstText, TextView buttonSecondText, View dataHandlingAreaBottomSpace,
      View dataHandlingAreaRightSpace, TextView dataHandlingBody1Text,
      TextView dataHandlingBody2Text, TextView dataHandlingLinkText, TextView dataHandlingText,
      TextView dataHandlingTitle1Text, TextView dataHandlingTitle2Text, TextView denyText,
      TextView effectBodyText, TextView effectLinkText, View effectLinkTextBottomSpace,
      TextView effectTitleText, View newResisterRecommendBackground, ImageView policyIcon,
      TextView privacyText, TextView titleText, View yahooAgreementBorderArea,
      View yahooAgreementButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownImage = arrowDownImage;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.buttonFirstText = buttonFirstText;
    this.buttonSecondText = buttonSecondText;
    this.dataHandlingAreaBottomSpace = dataHandlingAreaBottomSpace;
    this.dataHandlingAreaRightSpace = dataHandlingAreaRightSpace;
    this.dataHandlingBody1Text = dataHandlingBody1Text;
    this.dataHandlingBody2Text = dataHandlingBody2Text;
    this.dataHandlingLinkText = dataHandlingLinkText;
    this.dataHandlingText = dataHandlingText;
    this.dataHandlingTitle1Text = dataHandlingTitle1Text;
    this.dataHandlingTitle2Text = dataHandlingTitle2Text;
    this.denyText = denyText;
    this.effectBodyText = effectBodyText;
    this.effectLinkText = effectLinkText;
    this.effectLinkTextBottomSpace = effectLinkTextBottomSpace;
    this.effectTitleText = effectTitleText;
    this.newResisterRecommendBackground = newResisterRecommendBackground;
    this.policyIcon = policyIcon;
    this.privacyText = privacyText;
    this.titleText = titleText;
    this.yahooAgreementBorderArea = yahooAgreementBorderArea;
    this.yahooAgreementButton = yahooAgreementButton;
  }

  /**
   * Abstract so the concrete binding controls what storing a view model does. Callers should use
   * this rather than writing mViewModel directly.
   */
  public abstract void setViewModel(@Nullable YahooAgreementViewModel viewModel);

  @Nullable
  public YahooAgreementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual form for a fragment container. It passes root and attachToRoot through unchanged and
   * fills in the process-wide default binding component.
   */
  @NonNull
  public static FragmentYahooAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload below. inflateInternal inflates the layout and
   * binds it with the given component. With attachToRoot false and a non-null root, the root only
   * supplies layout parameters and is not the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentYahooAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYahooAgreementBinding>inflateInternal(inflater, R.layout.fragment_yahoo_agreement, root, attachToRoot, component);
  }

  /**
   * For views with no parent. It delegates with the default component, which ends in a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentYahooAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means the inflated top view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentYahooAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYahooAgreementBinding>inflateInternal(inflater, R.layout.fragment_yahoo_agreement, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default binding
   * component.
   */
  public static FragmentYahooAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the view up against this layout id and returns a general ViewDataBinding.
   * The cast narrows that result to this type.
   */
  @Deprecated
  public static FragmentYahooAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYahooAgreementBinding)bind(component, view, R.layout.fragment_yahoo_agreement);
  }
}
