/*
 * Declares the binding type for a layout whose root is a RecyclerView and that carries one
 * bindable Integer variable. The static inflate and bind factories pass this layout's id to the
 * data-binding library. The library builds the concrete subclass, which implements setBoundObject.
 * The overloads that use the default component are the non-deprecated entry points.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;

public abstract class CarModelTopGridViewBinding extends ViewDataBinding {
  /**
   * The RecyclerView is the layout's root view, so getRoot and this field refer to the same view.
   */
  @NonNull
  public final RecyclerView carModelTopGridView;

  /**
   * Null until setBoundObject is called; getBoundObject returns it unchanged.
   */
  @Bindable
  protected Integer mBoundObject;

  protected CarModelTopGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carModelTopGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carModelTopGridView = carModelTopGridView;
  }

  public abstract void setBoundObject(@Nullable Integer boundObject);

  @Nullable
  public Integer getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to layout inflation, so root also supplies layout
    // parameters.
    return ViewDataBinding.<CarModelTopGridViewBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarModelTopGridViewBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view, null, false, component);
  }

  @NonNull
  public static CarModelTopGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view of this layout instead of creating new views.
    return (CarModelTopGridViewBinding)bind(component, view, R.layout.car_model_top_grid_view);
  }
}
