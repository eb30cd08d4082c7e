/*
 * Holds typed references to the three views of the attached-parts loading row: a progress wheel, a
 * right spacer and a background image. It also holds one bindable row object. Instances come from
 * the static inflate and bind factories, each of which resolves to the loading-row layout and uses
 * DataBindingUtil's default component when none is given. The subclass decides what setting the
 * row object does, and the getter returns whatever was last stored.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem;

public abstract class GarageAttachedPartsItemRecyclerViewLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar detailRotateWheel;

  @NonNull
  public final View garageAttachedPartsItemRecyclerViewLoadingItemRightBlank;

  @NonNull
  public final ImageView garagePinnedItemRecyclerViewLoadingItemMainBackground;

  /**
   * Loading-row object returned by getBoundObject. The subclass assigns it directly.
   */
  @Bindable
  protected GarageAttachedPartsItemRecyclerViewLoadingItem mBoundObject;

  /**
   * Receives views that the subclass has already located in the inflated loading layout.
   */
  protected GarageAttachedPartsItemRecyclerViewLoadingItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar detailRotateWheel,
      View garageAttachedPartsItemRecyclerViewLoadingItemRightBlank,
      ImageView garagePinnedItemRecyclerViewLoadingItemMainBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRotateWheel = detailRotateWheel;
    this.garageAttachedPartsItemRecyclerViewLoadingItemRightBlank = garageAttachedPartsItemRecyclerViewLoadingItemRightBlank;
    this.garagePinnedItemRecyclerViewLoadingItemMainBackground = garagePinnedItemRecyclerViewLoadingItemMainBackground;
  }

  /**
   * Implemented by the subclass. A null object is accepted.
   */
  public abstract void setBoundObject(@Nullable GarageAttachedPartsItemRecyclerViewLoadingItem boundObject);

  @Nullable
  public GarageAttachedPartsItemRecyclerViewLoadingItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Inflates a loading row with no parent, going through the two-argument overload so the default
   * component is supplied in one place.
   */
  @NonNull
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the row's root. With attachToRoot false the row is not
   * added to it.
   */
  @NonNull
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the loading layout is bound to this class.
    return (GarageAttachedPartsItemRecyclerViewLoadingItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_item_recycler_view_loading_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the overload above, but with no parent, so the root gets no layout params from a
    // container.
    return (GarageAttachedPartsItemRecyclerViewLoadingItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_item_recycler_view_loading_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the loading layout instead of inflating a new one.
   */
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageAttachedPartsItemRecyclerViewLoadingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the given view.
    return (GarageAttachedPartsItemRecyclerViewLoadingItemBinding)bind(bindingComponent, view, R.layout.garage_attached_parts_item_recycler_view_loading_item);
  }
}
