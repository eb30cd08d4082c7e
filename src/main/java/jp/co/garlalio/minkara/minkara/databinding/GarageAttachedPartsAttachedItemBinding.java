/*
 * Holds typed references to the six views of the garage_attached_parts_attached_item layout and
 * two bindable values: an ObservableBoolean flag and the GarageAttachedPartsAttachedItem shown by
 * the row. Both setters are abstract, so a subclass decides how a new value is stored in
 * mIsMyGarage or mBoundObject and applied to the views, while the getters just return those
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem;

public abstract class GarageAttachedPartsAttachedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView garageAttachedPartsAttachedItemBottom;

  @NonNull
  public final ImageView garageAttachedPartsAttachedItemDelete;

  /**
   * Typed as a plain View, so only View members such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View garageAttachedPartsAttachedItemMargin;

  @NonNull
  public final TextView garageAttachedPartsAttachedItemReviewButtonText;

  @NonNull
  public final ImageView garageAttachedPartsAttachedItemRoot;

  @NonNull
  public final TextView garageAttachedPartsAttachedItemTop;

  /**
   * Kept as the observable itself rather than a plain boolean; getIsMyGarage returns this same
   * object.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Null until setBoundObject stores a value; getBoundObject returns whatever was last stored.
   */
  @Bindable
  protected GarageAttachedPartsAttachedItem mBoundObject;

  /**
   * Hands _localFieldCount to the base class unchanged and stores the six views as passed, without
   * checks.
   */
  protected GarageAttachedPartsAttachedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView garageAttachedPartsAttachedItemBottom,
      ImageView garageAttachedPartsAttachedItemDelete, View garageAttachedPartsAttachedItemMargin,
      TextView garageAttachedPartsAttachedItemReviewButtonText,
      ImageView garageAttachedPartsAttachedItemRoot, TextView garageAttachedPartsAttachedItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageAttachedPartsAttachedItemBottom = garageAttachedPartsAttachedItemBottom;
    this.garageAttachedPartsAttachedItemDelete = garageAttachedPartsAttachedItemDelete;
    this.garageAttachedPartsAttachedItemMargin = garageAttachedPartsAttachedItemMargin;
    this.garageAttachedPartsAttachedItemReviewButtonText = garageAttachedPartsAttachedItemReviewButtonText;
    this.garageAttachedPartsAttachedItemRoot = garageAttachedPartsAttachedItemRoot;
    this.garageAttachedPartsAttachedItemTop = garageAttachedPartsAttachedItemTop;
  }

  /**
   * Abstract, so the subclass stores the flag and arranges any rebind; writing mIsMyGarage
   * directly would leave the views unchanged.
   */
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageAttachedPartsAttachedItem boundObject);

  @Nullable
  public GarageAttachedPartsAttachedItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageAttachedPartsAttachedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GarageAttachedPartsAttachedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageAttachedPartsAttachedItemBinding>inflateInternal(inflater, R.layout.garage_attached_parts_attached_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageAttachedPartsAttachedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GarageAttachedPartsAttachedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached and without parent layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<GarageAttachedPartsAttachedItemBinding>inflateInternal(inflater, R.layout.garage_attached_parts_attached_item, null, false, component);
  }

  @NonNull
  public static GarageAttachedPartsAttachedItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static GarageAttachedPartsAttachedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from garage_attached_parts_attached_item, since the
    // base bind resolves the binding by that layout id.
    return (GarageAttachedPartsAttachedItemBinding)bind(component, view, R.layout.garage_attached_parts_attached_item);
  }
}
