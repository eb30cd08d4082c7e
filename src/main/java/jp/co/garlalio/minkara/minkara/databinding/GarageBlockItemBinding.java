/*
 * Declares the block row's single TextView reference and its bindable GarageBlockItem, together
 * with the static inflate and bind entry points for the layout. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * the layout id to ViewDataBinding. How the item is stored and shown is left to the subclass
 * through the abstract setBoundObject.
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
 * Base binding for R.layout.garage_block_item.
 */
public abstract class GarageBlockItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view already located in the layout.
   */
  @NonNull
  public final android.widget.TextView garageBlockText;

  /**
   * May be null until a subclass setter stores an item; getBoundObject returns whatever is stored.
   */
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageBlockItem mBoundObject;

  protected GarageBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView garageBlockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageBlockText = garageBlockText;
  }

  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageBlockItem boundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageBlockItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static GarageBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageBlockItemBinding>inflateInternal(inflater, R.layout.garage_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GarageBlockItemBinding>inflateInternal(inflater, R.layout.garage_block_item, null, false, component);
  }

  /**
   * The view must be the root of this layout for a matching binding to be found.
   */
  public static GarageBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding found for the layout id is cast down to this type.
    return (GarageBlockItemBinding)bind(component, view, R.layout.garage_block_item);
  }
}
