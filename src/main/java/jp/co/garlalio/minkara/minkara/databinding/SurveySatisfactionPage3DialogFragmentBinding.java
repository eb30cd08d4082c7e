/*
 * Abstract data-binding type for the third survey page layout, which exposes no child views as
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes no parent and no
 * attachment.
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

/**
 * Base binding for R.layout.survey_satisfaction_page_3_dialog_fragment.
 */
public abstract class SurveySatisfactionPage3DialogFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since the layout gives this type no view fields to store.
   */
  protected SurveySatisfactionPage3DialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SurveySatisfactionPage3DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage3DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveySatisfactionPage3DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_3_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveySatisfactionPage3DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage3DialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SurveySatisfactionPage3DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_3_dialog_fragment, null, false, component);
  }

  public static SurveySatisfactionPage3DialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveySatisfactionPage3DialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the binding found for it is cast to this
    // type.
    return (SurveySatisfactionPage3DialogFragmentBinding)bind(component, view, R.layout.survey_satisfaction_page_3_dialog_fragment);
  }
}
