/*
 * Declares the promotion row's two view references and its bindable GarageBasicInfoPromotionItem,
 * plus the static ways to create or attach a binding for the layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which inflates
 * the layout or looks up its binding. setBoundObject is left abstract for a subclass to store the
 * item and request a rebind.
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
 * Base binding for R.layout.garage_basic_info_promotion_item.
 */
public abstract class GarageBasicInfoPromotionItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views already found in the layout, so it is never
   * reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView garageBasicInfoPromotionEdit;

  @NonNull
  public final android.widget.LinearLayout garageBasicInfoPromotionFrame;

  /**
   * Written only through the subclass's setBoundObject; the getter returns it as stored, null
   * included.
   */
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem mBoundObject;

  protected GarageBasicInfoPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView garageBasicInfoPromotionEdit,
      android.widget.LinearLayout garageBasicInfoPromotionFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageBasicInfoPromotionEdit = garageBasicInfoPromotionEdit;
    this.garageBasicInfoPromotionFrame = garageBasicInfoPromotionFrame;
  }

  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem boundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GarageBasicInfoPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageBasicInfoPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageBasicInfoPromotionItemBinding>inflateInternal(inflater, R.layout.garage_basic_info_promotion_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static GarageBasicInfoPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageBasicInfoPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GarageBasicInfoPromotionItemBinding>inflateInternal(inflater, R.layout.garage_basic_info_promotion_item, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout for a binding of this type to be found.
   */
  public static GarageBasicInfoPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageBasicInfoPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the layout id is cast down to this type.
    return (GarageBasicInfoPromotionItemBinding)bind(component, view, R.layout.garage_basic_info_promotion_item);
  }
}
