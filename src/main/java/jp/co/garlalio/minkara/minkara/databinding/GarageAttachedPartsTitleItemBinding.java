/*
 * Holds typed references to the six views of the attached-parts title row: an add-parts image,
 * icon and text, a no-item text, a review button, and a title. It also holds two bindable
 * variables, a title item and an observable flag. Instances come from the static inflate and bind
 * factories, each of which resolves to the title layout and uses DataBindingUtil's default
 * component when none is passed. The setters are abstract, so storing a value and any rebind are
 * left to a subclass, and the getters return whatever was last stored.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsTitleItem;

public abstract class GarageAttachedPartsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView garageAttachedPartsTitleItemAddParts;

  @NonNull
  public final ImageView garageAttachedPartsTitleItemAddPartsIcon;

  @NonNull
  public final TextView garageAttachedPartsTitleItemAddPartsText;

  @NonNull
  public final TextView garageAttachedPartsTitleItemNoItem;

  @NonNull
  public final Button garageAttachedPartsTitleItemReviewButton;

  @NonNull
  public final TextView garageAttachedPartsTitleItemTitle;

  /**
   * Title-row object returned by getBoundObject. A subclass assigns it directly.
   */
  @Bindable
  protected GarageAttachedPartsTitleItem mBoundObject;

  /**
   * Observable flag returned by getIsMyGarage. It is protected so a subclass can assign it.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Receives views that a subclass has already located in the inflated title layout, plus the
   * count of observable fields the base class may track.
   */
  protected GarageAttachedPartsTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView garageAttachedPartsTitleItemAddParts,
      ImageView garageAttachedPartsTitleItemAddPartsIcon,
      TextView garageAttachedPartsTitleItemAddPartsText,
      TextView garageAttachedPartsTitleItemNoItem, Button garageAttachedPartsTitleItemReviewButton,
      TextView garageAttachedPartsTitleItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageAttachedPartsTitleItemAddParts = garageAttachedPartsTitleItemAddParts;
    this.garageAttachedPartsTitleItemAddPartsIcon = garageAttachedPartsTitleItemAddPartsIcon;
    this.garageAttachedPartsTitleItemAddPartsText = garageAttachedPartsTitleItemAddPartsText;
    this.garageAttachedPartsTitleItemNoItem = garageAttachedPartsTitleItemNoItem;
    this.garageAttachedPartsTitleItemReviewButton = garageAttachedPartsTitleItemReviewButton;
    this.garageAttachedPartsTitleItemTitle = garageAttachedPartsTitleItemTitle;
  }

  /**
   * Left to a subclass, which decides whether storing the flag also schedules a rebind.
   */
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageAttachedPartsTitleItem boundObject);

  @Nullable
  public GarageAttachedPartsTitleItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Inflates a title row with no parent, going through the two-argument overload so the default
   * component is supplied in one place.
   */
  @NonNull
  public static GarageAttachedPartsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root. With attachToRoot false the row is not added
   * to it.
   */
  @NonNull
  public static GarageAttachedPartsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the title layout is bound to this class.
    return (GarageAttachedPartsTitleItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GarageAttachedPartsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, but with no parent, so the root gets no layout params from a
    // container.
    return (GarageAttachedPartsTitleItemBinding)inflateInternal(inflater, R.layout.garage_attached_parts_title_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the title layout instead of inflating a new one.
   */
  public static GarageAttachedPartsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageAttachedPartsTitleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the given view.
    return (GarageAttachedPartsTitleItemBinding)bind(bindingComponent, view, R.layout.garage_attached_parts_title_item);
  }
}
