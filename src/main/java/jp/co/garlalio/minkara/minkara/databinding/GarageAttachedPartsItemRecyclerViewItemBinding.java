/*
 * Holds typed references to the nine views of one attached-parts list row, along with two bindable
 * variables that a concrete subclass pushes into those views: a row object and an observable flag.
 * Callers get an instance from the static inflate or bind factories. Every factory resolves to the
 * same row layout and uses DataBindingUtil's default component when none is passed. The subclass
 * handles dirty tracking and rebinding behind the abstract setters, and the getters return
 * whatever value was last stored.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewItem;

public abstract class GarageAttachedPartsItemRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView garageAttachedPartsItemRecyclerViewItemBackground;

  @NonNull
  public final ImageView garageAttachedPartsItemRecyclerViewItemBlackImage;

  @NonNull
  public final ImageView garageAttachedPartsItemRecyclerViewItemImage;

  @NonNull
  public final View garageAttachedPartsItemRecyclerViewItemLeftBlank;

  @NonNull
  public final ImageView garageAttachedPartsItemRecyclerViewItemMainBackground;

  @NonNull
  public final ImageView garageAttachedPartsItemRecyclerViewItemNoPhoto;

  @NonNull
  public final View garageAttachedPartsItemRecyclerViewItemRightBlank;

  @NonNull
  public final TextView garageAttachedPartsItemRecyclerViewItemText;

  @NonNull
  public final TextView garageAttachedPartsItemRecyclerViewItemTextMaker;

  /**
   * Row object whose review the subclass reads on each rebind. It may be null, in which case the
   * subclass writes null text and a null image URL into the row.
   */
  @Bindable
  protected GarageAttachedPartsItemRecyclerViewItem mBoundObject;

  /**
   * Observable flag for the row. It is protected because the subclass assigns it directly from its
   * setter.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Receives views that the subclass has already located in the inflated row. _localFieldCount
   * tells the base class how many observable fields it may track for change callbacks.
   */
  protected GarageAttachedPartsItemRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView garageAttachedPartsItemRecyclerViewItemBackground,
      ImageView garageAttachedPartsItemRecyclerViewItemBlackImage,
      ImageView garageAttachedPartsItemRecyclerViewItemImage,
      View garageAttachedPartsItemRecyclerViewItemLeftBlank,
      ImageView garageAttachedPartsItemRecyclerViewItemMainBackground,
      ImageView garageAttachedPartsItemRecyclerViewItemNoPhoto,
      View garageAttachedPartsItemRecyclerViewItemRightBlank,
      TextView garageAttachedPartsItemRecyclerViewItemText,
      TextView garageAttachedPartsItemRecyclerViewItemTextMaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageAttachedPartsItemRecyclerViewItemBackground = garageAttachedPartsItemRecyclerViewItemBackground;
    this.garageAttachedPartsItemRecyclerViewItemBlackImage = garageAttachedPartsItemRecyclerViewItemBlackImage;
    this.garageAttachedPartsItemRecyclerViewItemImage = garageAttachedPartsItemRecyclerViewItemImage;
    this.garageAttachedPartsItemRecyclerViewItemLeftBlank = garageAttachedPartsItemRecyclerViewItemLeftBlank;
    this.garageAttachedPartsItemRecyclerViewItemMainBackground = garageAttachedPartsItemRecyclerViewItemMainBackground;
    this.garageAttachedPartsItemRecyclerViewItemNoPhoto = garageAttachedPartsItemRecyclerViewItemNoPhoto;
    this.garageAttachedPartsItemRecyclerViewItemRightBlank = garageAttachedPartsItemRecyclerViewItemRightBlank;
    this.garageAttachedPartsItemRecyclerViewItemText = garageAttachedPartsItemRecyclerViewItemText;
    this.garageAttachedPartsItemRecyclerViewItemTextMaker = garageAttachedPartsItemRecyclerViewItemTextMaker;
  }

  /**
   * Implemented by the subclass, which decides whether storing the flag also schedules a rebind.
   */
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  /**
   * Implemented by the subclass. A null row is accepted.
   */
  public abstract void setBoundObject(@Nullable GarageAttachedPartsItemRecyclerViewItem boundObject);

  @Nullable
  public GarageAttachedPartsItemRecyclerViewItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Inflates a row with no parent, routing through the two-argument overload so the default
   * component is supplied in one place.
   */
  @NonNull
  public static GarageAttachedPartsItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the row's root. With attachToRoot false the row is not
   * added to that parent.
   */
  @NonNull
  public static GarageAttachedPartsItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the row layout and returns the binding attached to it. The cast
    // holds because this layout is bound to this class.
    return (GarageAttachedPartsItemRecyclerViewItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_item_recycler_view_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the overload above, but with no parent, so the root view gets no layout params from
    // a container.
    return (GarageAttachedPartsItemRecyclerViewItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_item_recycler_view_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this row layout instead of inflating a new one.
   */
  public static GarageAttachedPartsItemRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the given view.
    return (GarageAttachedPartsItemRecyclerViewItemBinding)bind(bindingComponent, view, R.layout.garage_attached_parts_item_recycler_view_item);
  }
}
