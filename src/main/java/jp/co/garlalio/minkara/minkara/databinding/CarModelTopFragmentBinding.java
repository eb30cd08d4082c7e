/*
 * Declares the data-binding type for a fragment layout that exposes one list view and carries a
 * view-model variable. Instances come from the static inflate and bind factories, which pass the
 * layout id to the data-binding library. That library creates the concrete subclass, which
 * implements setViewModel. The non-deprecated factories supply the library's default binding
 * component, and the deprecated ones accept a component chosen by the caller.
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
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carModel.CarModelTopViewModel;

public abstract class CarModelTopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExRecyclerView recyclerViewContentsList;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back. It stays null
   * until a view model is set.
   */
  @Bindable
  protected CarModelTopViewModel mViewModel;

  protected CarModelTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExRecyclerView recyclerViewContentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewContentsList = recyclerViewContentsList;
  }

  public abstract void setViewModel(@Nullable CarModelTopViewModel viewModel);

  @Nullable
  public CarModelTopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarModelTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout id. The result is typed through
    // the type argument, so the layout must map to this binding type.
    return ViewDataBinding.<CarModelTopFragmentBinding>inflateInternal(inflater, R.layout.car_model_top_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarModelTopFragmentBinding>inflateInternal(inflater, R.layout.car_model_top_fragment, null, false, component);
  }

  @NonNull
  public static CarModelTopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's layout-id lookup instead of inflating, so the view tree must
    // already match this layout.
    return (CarModelTopFragmentBinding)bind(component, view, R.layout.car_model_top_fragment);
  }
}
