/*
 * Declares the view fields and the inflate/bind entry points for the car-model top section footer
 * row, a LinearLayout around a text view, which is bound to a SectionMoreItem. The subclass fills
 * the fields from the inflated layout and implements setBoundObject. The static methods build or
 * attach a binding for R.layout.car_model_top_more_view_item_view, using either the default
 * binding component or one that is passed in.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopMoreViewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carModeTopSectionFooter;

  @NonNull
  public final AppCompatTextView carModeTopSectionFooterText;

  /**
   * The subclass reads this during binding and on click; getBoundObject returns it as last set,
   * which may be null.
   */
  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.SectionMoreItem mBoundObject;

  protected CarModelTopMoreViewItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carModeTopSectionFooter,
      AppCompatTextView carModeTopSectionFooterText) {
    // _localFieldCount is how many observable fields the subclass tracks; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.carModeTopSectionFooter = carModeTopSectionFooter;
    this.carModeTopSectionFooterText = carModeTopSectionFooterText;
  }

  public abstract void setBoundObject(
      @Nullable CarModelTopRecyclerViewAdapterItem.SectionMoreItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.SectionMoreItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopMoreViewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopMoreViewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarModelTopMoreViewItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_more_view_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopMoreViewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopMoreViewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned row is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<CarModelTopMoreViewItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_more_view_item_view, null, false, component);
  }

  public static CarModelTopMoreViewItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopMoreViewItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view came from this
    // layout.
    return (CarModelTopMoreViewItemViewBinding)bind(component, view, R.layout.car_model_top_more_view_item_view);
  }
}
