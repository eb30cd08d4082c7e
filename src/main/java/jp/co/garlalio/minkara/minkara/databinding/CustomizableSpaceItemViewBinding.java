/*
 * Typed binding for the customizable_space_item_view layout. The static inflate and bind factories
 * fix the layout id and, when no component is given, use DataBindingUtil.getDefaultComponent().
 * The bound SpaceItem is held in mBoundObject for getBoundObject, while setBoundObject is left
 * abstract for the subclass that reacts to it. The usual order is to create the binding through a
 * factory and then call setBoundObject.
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
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;

public abstract class CustomizableSpaceItemViewBinding extends ViewDataBinding {
  @Bindable
  protected ListItemForCustomizableAdapter.SpaceItem mBoundObject;

  @NonNull
  public static CustomizableSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<CustomizableSpaceItemViewBinding>inflateInternal(inflater, R.layout.customizable_space_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated unattached, and no layout params from a
    // parent are applied.
    return ViewDataBinding.<CustomizableSpaceItemViewBinding>inflateInternal(inflater, R.layout.customizable_space_item_view, null, false, component);
  }

  public static CustomizableSpaceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableSpaceItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one; the
    // result is cast to this type.
    return (CustomizableSpaceItemViewBinding)bind(component, view, R.layout.customizable_space_item_view);
  }

  @Nullable
  public ListItemForCustomizableAdapter.SpaceItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * The subclass must store the item and schedule a rebind so the view reflects it.
   */
  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.SpaceItem boundObject);

  protected CustomizableSpaceItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches, and the space item
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
