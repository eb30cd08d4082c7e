/*
 * Binds the car-select form layout, holding two bindable strings, a hint and a text, which a
 * concrete subclass applies to the view. The setters are abstract and the getters return the
 * stored fields. The static inflate and bind methods are the entry points, and each one ends in a
 * ViewDataBinding call with R.layout.include_car_select_form.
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

public abstract class IncludeCarSelectFormBinding extends ViewDataBinding {
  /**
   * No view is exposed as a field. The hint and text are written only through the subclass
   * setters, and each getter returns null until its setter runs.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected String mText;

  protected IncludeCarSelectFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHint(@Nullable String hint);

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * The overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so
   * every path inflates the same layout id through inflateInternal.
   */
  @NonNull
  public static IncludeCarSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCarSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCarSelectFormBinding>inflateInternal(inflater, R.layout.include_car_select_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCarSelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCarSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCarSelectFormBinding>inflateInternal(inflater, R.layout.include_car_select_form, null, false, bindingComponent);
  }

  /**
   * The view passed in must come from include_car_select_form; the two-argument form casts the
   * result to this type.
   */
  public static IncludeCarSelectFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCarSelectFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeCarSelectFormBinding)bind(bindingComponent, view, R.layout.include_car_select_form);
  }
}
