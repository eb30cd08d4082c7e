/*
 * Binding for a vertical list row. It holds references to the row's text views (title, subtitle,
 * body, entry date, user name, valuation text), its thumbnail and user-icon images, and the
 * LinearLayouts for the row container, the valuation bar and the valuation icons. It also holds
 * the bound VerticalItem. Rows are created from the car_model_top_vertical_list_item_view layout
 * through ViewDataBinding.inflateInternal, or attached to an already-inflated row through bind.
 * The default-component overloads forward to the deprecated Object-component ones. setBoundObject
 * is abstract, so a concrete subclass decides how the item reaches the views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopVerticalListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final LinearLayout carModelTopVerticalListItem;

  @NonNull
  public final AppCompatTextView entryDate;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final NoImageAsyncImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView userIconImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout valuationItemBlackBar;

  @NonNull
  public final LinearLayout valuationItemIcons;

  @NonNull
  public final AppCompatTextView valuationItemText;

  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.VerticalItem mBoundObject;

  /**
   * Each view argument comes from the subclass's mapping of the inflated layout; the order here
   * must match that subclass's call.
   */
  protected CarModelTopVerticalListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView body, LinearLayout carModelTopVerticalListItem,
      AppCompatTextView entryDate, AppCompatTextView subTitle, NoImageAsyncImageView thumbnailImage,
      AppCompatTextView title, ImageView userIconImage, AppCompatTextView userName,
      LinearLayout valuationItemBlackBar, LinearLayout valuationItemIcons,
      AppCompatTextView valuationItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.carModelTopVerticalListItem = carModelTopVerticalListItem;
    this.entryDate = entryDate;
    this.subTitle = subTitle;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
    this.userIconImage = userIconImage;
    this.userName = userName;
    this.valuationItemBlackBar = valuationItemBlackBar;
    this.valuationItemIcons = valuationItemIcons;
    this.valuationItemText = valuationItemText;
  }

  public abstract void setBoundObject(@Nullable CarModelTopRecyclerViewAdapterItem.VerticalItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.VerticalItem getBoundObject() {
    // Null until an item has been bound, or when null was bound.
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopVerticalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; root still supplies layout
    // params when it is false.
    return ViewDataBinding.<CarModelTopVerticalListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_vertical_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopVerticalListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated detached and without parent layout params.
    return ViewDataBinding.<CarModelTopVerticalListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_vertical_list_item_view, null, false, component);
  }

  @NonNull
  public static CarModelTopVerticalListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row root from this layout, casting the general ViewDataBinding result to
    // this type.
    return (CarModelTopVerticalListItemViewBinding)bind(component, view, R.layout.car_model_top_vertical_list_item_view);
  }
}
