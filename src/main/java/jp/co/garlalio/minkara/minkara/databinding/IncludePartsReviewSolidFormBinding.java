/*
 * Provides typed ways to create or attach a binding for the include_parts_review_solid_form
 * layout, which declares no variables. Each inflate overload ends in inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with it. Overloads without a
 * component use DataBindingUtil's default component.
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
 * Base binding for R.layout.include_parts_review_solid_form.
 */
public abstract class IncludePartsReviewSolidFormBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they watch. The implementation in this package
   * passes 0.
   */
  protected IncludePartsReviewSolidFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludePartsReviewSolidFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartsReviewSolidFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<IncludePartsReviewSolidFormBinding>inflateInternal(inflater, R.layout.include_parts_review_solid_form, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePartsReviewSolidFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartsReviewSolidFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no parent layout params.
    return ViewDataBinding.<IncludePartsReviewSolidFormBinding>inflateInternal(inflater, R.layout.include_parts_review_solid_form, null, false, component);
  }

  public static IncludePartsReviewSolidFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePartsReviewSolidFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for a view already inflated
    // from this layout.
    return (IncludePartsReviewSolidFormBinding)bind(component, view, R.layout.include_parts_review_solid_form);
  }
}
