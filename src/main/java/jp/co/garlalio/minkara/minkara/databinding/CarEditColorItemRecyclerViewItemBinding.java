/*
 * Declares the typed binding for one swatch in the colour list,
 * car_edit_color_item_recycler_view_item. The views are a colour image, a frame around it, and
 * blank views on its left and right. There are two bindable variables: the item describing the
 * colour, and an ObservableInt holding the selected code. The Impl compares these two to decide
 * whether the frame shows. Every inflate and bind overload ends in inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditColorItemRecyclerViewItem;

public abstract class CarEditColorItemRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final View colorImageFrame;

  @NonNull
  public final View leftBlank;

  @NonNull
  public final View rightBlank;

  @Bindable
  protected ObservableInt mSelectColorCode;

  @Bindable
  protected CarEditColorItemRecyclerViewItem mItem;

  protected CarEditColorItemRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorImage, View colorImageFrame, View leftBlank,
      View rightBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.colorImageFrame = colorImageFrame;
    this.leftBlank = leftBlank;
    this.rightBlank = rightBlank;
  }

  public abstract void setSelectColorCode(@Nullable ObservableInt selectColorCode);

  @Nullable
  public ObservableInt getSelectColorCode() {
    return mSelectColorCode;
  }

  public abstract void setItem(@Nullable CarEditColorItemRecyclerViewItem item);

  @Nullable
  public CarEditColorItemRecyclerViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static CarEditColorItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root leaves it unattached.
    return ViewDataBinding.<CarEditColorItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.car_edit_color_item_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditColorItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarEditColorItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.car_edit_color_item_recycler_view_item, null, false, component);
  }

  @NonNull
  public static CarEditColorItemRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditColorItemRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (CarEditColorItemRecyclerViewItemBinding)bind(component, view, R.layout.car_edit_color_item_recycler_view_item);
  }
}
