/*
 * Declares the binding type for one grid cell: a LinearLayout with a thumbnail image, a title and
 * a body text, bound to a section-item info object. The static factories pass this layout's id to
 * the data-binding library and receive the concrete subclass. That subclass implements
 * setBoundObject, and getBoundObject returns whatever it stored. The deprecated factories let a
 * caller pick the binding component, and the others use the library default.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo;

public abstract class CarModelTopGridViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final LinearLayout carModelTopGridItem;

  @NonNull
  public final NoImageAsyncImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setBoundObject runs; this type only stores it and returns it.
   */
  @Bindable
  protected CarModelTopSectionItemInfo mBoundObject;

  /**
   * Only subclasses call this. The view arguments come in alphabetical order, body first and title
   * last, and each one is kept in a final field.
   */
  protected CarModelTopGridViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView body, LinearLayout carModelTopGridItem,
      NoImageAsyncImageView thumbnailImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.carModelTopGridItem = carModelTopGridItem;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  public abstract void setBoundObject(@Nullable CarModelTopSectionItemInfo boundObject);

  @Nullable
  public CarModelTopSectionItemInfo getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the layout id must resolve to a
    // CarModelTopGridViewItemBinding.
    return ViewDataBinding.<CarModelTopGridViewItemBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated cell gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<CarModelTopGridViewItemBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view_item, null, false, component);
  }

  @NonNull
  public static CarModelTopGridViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopGridViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CarModelTopGridViewItemBinding)bind(component, view, R.layout.car_model_top_grid_view_item);
  }
}
