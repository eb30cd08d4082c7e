/*
 * Declares the data-binding API for space_item: one bindable ObservableInt height, its abstract
 * setter, and static factories. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding with
 * R.layout.space_item, which returns the subclass that implements setHeight.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class SpaceItemBinding extends ViewDataBinding {
  /**
   * Holds the ObservableInt instance itself rather than an int. getHeight returns the instance
   * last set, which is null until setHeight runs.
   */
  @Bindable
  protected ObservableInt mHeight;

  protected SpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeight(@Nullable ObservableInt height);

  @Nullable
  public ObservableInt getHeight() {
    return mHeight;
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so unlike a plain view binding, inflateInternal attaches to
    // root itself when it is true.
    return ViewDataBinding.<SpaceItemBinding>inflateInternal(inflater, R.layout.space_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpaceItemBinding>inflateInternal(inflater, R.layout.space_item, null, false, component);
  }

  public static SpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from space_item, since bind resolves the binding
    // class from that layout id.
    return (SpaceItemBinding)bind(component, view, R.layout.space_item);
  }
}
