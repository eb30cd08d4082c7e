/*
 * Holds the RecyclerView of the customizable_horizontal_items_view layout and a nullable Integer
 * bound to that layout. Its inflate and bind overloads fill in the default binding component where
 * it is absent, then resolve to inflateInternal or ViewDataBinding.bind on the same layout id.
 * Storing the Integer is left to the abstract setBoundObject, which
 * CustomizableHorizontalItemsViewBindingImpl implements.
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

public abstract class CustomizableHorizontalItemsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customizableHorizontalItemsRecyclerView;

  /**
   * CustomizableHorizontalItemsViewBindingImpl passes this value to
   * LinearLayoutAdapter.setMyLayoutHeight for the root view, treating null as 0.
   */
  @Bindable
  protected Integer mBoundObject;

  /**
   * Forwards the component, the root and the observable-field count to ViewDataBinding and keeps
   * the RecyclerView found in the layout.
   */
  protected CustomizableHorizontalItemsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customizableHorizontalItemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableHorizontalItemsRecyclerView = customizableHorizontalItemsRecyclerView;
  }

  public abstract void setBoundObject(@Nullable Integer boundObject);

  @Nullable
  public Integer getBoundObject() {
    return mBoundObject;
  }

  /**
   * Needs a non-null parent; delegates with the default component.
   */
  @NonNull
  public static CustomizableHorizontalItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableHorizontalItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomizableHorizontalItemsViewBinding>inflateInternal(inflater, R.layout.customizable_horizontal_items_view, parent, attachToParent, component);
  }

  @NonNull
  public static CustomizableHorizontalItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root.
   */
  @Deprecated
  @NonNull
  public static CustomizableHorizontalItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableHorizontalItemsViewBinding>inflateInternal(inflater, R.layout.customizable_horizontal_items_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component, casting through the
   * deprecated overload.
   */
  public static CustomizableHorizontalItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableHorizontalItemsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableHorizontalItemsViewBinding)bind(component, view, R.layout.customizable_horizontal_items_view);
  }
}
