/*
 * Declares the view fields and the two bindable variables of the garage other-content item layout,
 * with the setters left abstract for a subclass. Instances come from inflating or binding
 * R.layout.garage_other_content_item. Each overload without a component passes DataBindingUtil's
 * default component to the matching overload that takes one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem;

public abstract class GarageOtherContentItemBinding extends ViewDataBinding {
  @NonNull
    public final TextView garageHiTouchBadgeMore;
  @NonNull
    public final ImageView garageHiTouchBadgeMoreArrow;
  @NonNull
    public final GarageOtherContentItemChildBinding garageOtherContentImage1;
  @NonNull
    public final GarageOtherContentItemChildBinding garageOtherContentImage2;
  @NonNull
    public final GarageOtherContentItemChildBinding garageOtherContentImage3;
  @NonNull
    public final TextView garageOtherContentItemTitle;
  /**
   * Written by the subclass setters; the getters below only return the stored values and schedule
   * no rebind.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;
  @Bindable
  protected GarageOtherContentItem mBoundObject;

  /**
   * localFieldCount sizes the table of observed local fields kept by ViewDataBinding. The three
   * image parameters are binding objects in their own right, not plain views.
   */
  protected GarageOtherContentItemBinding(Object bindingComponent, View root, int localFieldCount
    , TextView garageHiTouchBadgeMore
    , ImageView garageHiTouchBadgeMoreArrow
    , GarageOtherContentItemChildBinding garageOtherContentImage1
    , GarageOtherContentItemChildBinding garageOtherContentImage2
    , GarageOtherContentItemChildBinding garageOtherContentImage3
    , TextView garageOtherContentItemTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.garageHiTouchBadgeMore = garageHiTouchBadgeMore;
    this.garageHiTouchBadgeMoreArrow = garageHiTouchBadgeMoreArrow;
    this.garageOtherContentImage1 = garageOtherContentImage1;
    this.garageOtherContentImage2 = garageOtherContentImage2;
    this.garageOtherContentImage3 = garageOtherContentImage3;
    this.garageOtherContentItemTitle = garageOtherContentItemTitle;
  }
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);
  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }
  public abstract void setBoundObject(@Nullable GarageOtherContentItem boundObject);
  @Nullable
  public GarageOtherContentItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageOtherContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageOtherContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot behaves as in
    // LayoutInflater, and the cast fails with ClassCastException if the layout yields another
    // binding class.
    return (GarageOtherContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_other_content_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static GarageOtherContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageOtherContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a parent
    // itself.
    return (GarageOtherContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_other_content_item, null, false, bindingComponent);
  }
  public static GarageOtherContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GarageOtherContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (GarageOtherContentItemBinding)bind(bindingComponent, view, R.layout.garage_other_content_item);
  }
}
