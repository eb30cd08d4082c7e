/*
 * Abstract data-binding type for the second survey page layout, exposing its send button, skip
 * button and text field as final fields that a subclass fills once in its constructor. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers get back whichever binding object the library
 * creates for that layout, cast to this type.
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
 * Base binding for R.layout.survey_satisfaction_page_2_dialog_fragment.
 */
public abstract class SurveySatisfactionPage2DialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button surveySatisfactionDialog2SendButton;

  @NonNull
  public final android.widget.Button surveySatisfactionDialog2SkipButton;

  @NonNull
  public final android.widget.EditText surveySatisfactionEditTextView;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the binding watches and is forwarded unchanged to ViewDataBinding.
   */
  protected SurveySatisfactionPage2DialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button surveySatisfactionDialog2SendButton,
      android.widget.Button surveySatisfactionDialog2SkipButton,
      android.widget.EditText surveySatisfactionEditTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveySatisfactionDialog2SendButton = surveySatisfactionDialog2SendButton;
    this.surveySatisfactionDialog2SkipButton = surveySatisfactionDialog2SkipButton;
    this.surveySatisfactionEditTextView = surveySatisfactionEditTextView;
  }

  @NonNull
  public static SurveySatisfactionPage2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveySatisfactionPage2DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_2_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveySatisfactionPage2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout parameters from one and is attached
    // nowhere.
    return ViewDataBinding.<SurveySatisfactionPage2DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_2_dialog_fragment, null, false, component);
  }

  public static SurveySatisfactionPage2DialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveySatisfactionPage2DialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the binding found for it is cast to this
    // type.
    return (SurveySatisfactionPage2DialogFragmentBinding)bind(component, view, R.layout.survey_satisfaction_page_2_dialog_fragment);
  }
}
