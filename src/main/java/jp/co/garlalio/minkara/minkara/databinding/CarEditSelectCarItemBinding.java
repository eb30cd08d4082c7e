/*
 * Declares the binding for the car_edit_select_car_item layout: public final fields hold the
 * layout's views, and mBoundObject holds the CarEditSelectCarItem that subclasses bind. The static
 * inflate and bind methods create or attach an instance for that layout, either with the default
 * binding component or with a given one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSelectCarItem;

public abstract class CarEditSelectCarItemBinding extends ViewDataBinding {
  @NonNull
  public final View carEditBlank;

  @NonNull
  public final TextView carEditBrandModel;

  @NonNull
  public final LinearLayout carEditComment;

  @NonNull
  public final TextView carEditGrade;

  @NonNull
  public final TextView carEditGradeValue;

  @NonNull
  public final TextView carEditModelCode;

  @NonNull
  public final TextView carEditModelCodeValue;

  @NonNull
  public final FrameLayout carEditOwner;

  @NonNull
  public final TextView carEditOwnerTitle;

  @NonNull
  public final TextView carEditSalesName;

  @NonNull
  public final TextView carEditSalesNameValue;

  @NonNull
  public final TextView carEditSelectCar;

  @NonNull
  public final View carEditSelectCarBackground;

  @NonNull
  public final LinearLayout carEditTitle;

  @NonNull
  public final TextView carEditType;

  @NonNull
  public final TextView carEditTypeValue;

  @NonNull
  public final TextView carNotFoundText;

  @Bindable
  protected CarEditSelectCarItem mBoundObject;

  /**
   * Subclasses pass the views already found in the layout; each view is stored once here and the
   * fields never change afterwards.
   */
  protected CarEditSelectCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View carEditBlank, TextView carEditBrandModel, LinearLayout carEditComment,
      TextView carEditGrade, TextView carEditGradeValue, TextView carEditModelCode,
      TextView carEditModelCodeValue, FrameLayout carEditOwner, TextView carEditOwnerTitle,
      TextView carEditSalesName, TextView carEditSalesNameValue, TextView carEditSelectCar,
      View carEditSelectCarBackground, LinearLayout carEditTitle, TextView carEditType,
      TextView carEditTypeValue, TextView carNotFoundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditBlank = carEditBlank;
    this.carEditBrandModel = carEditBrandModel;
    this.carEditComment = carEditComment;
    this.carEditGrade = carEditGrade;
    this.carEditGradeValue = carEditGradeValue;
    this.carEditModelCode = carEditModelCode;
    this.carEditModelCodeValue = carEditModelCodeValue;
    this.carEditOwner = carEditOwner;
    this.carEditOwnerTitle = carEditOwnerTitle;
    this.carEditSalesName = carEditSalesName;
    this.carEditSalesNameValue = carEditSalesNameValue;
    this.carEditSelectCar = carEditSelectCar;
    this.carEditSelectCarBackground = carEditSelectCarBackground;
    this.carEditTitle = carEditTitle;
    this.carEditType = carEditType;
    this.carEditTypeValue = carEditTypeValue;
    this.carNotFoundText = carNotFoundText;
  }

  public abstract void setBoundObject(@Nullable CarEditSelectCarItem boundObject);

  /**
   * Returns the object last passed to setBoundObject, or null if none has been set yet.
   */
  @Nullable
  public CarEditSelectCarItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Inflates car_edit_select_car_item under the given parent with the default component; whether
   * the new view is attached depends on attachToRoot.
   */
  @NonNull
  public static CarEditSelectCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component that may be null.
   */
  @NonNull
  @Deprecated
  public static CarEditSelectCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarEditSelectCarItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.car_edit_select_car_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static CarEditSelectCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditSelectCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false arguments keep the new view detached; layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<CarEditSelectCarItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.car_edit_select_car_item, null, false, component);
  }

  /**
   * Binds a view already inflated from car_edit_select_car_item using the default component.
   */
  public static CarEditSelectCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarEditSelectCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the
    // car_edit_select_car_item layout.
    return (CarEditSelectCarItemBinding)bind(component, view, jp.co.garlalio.minkara.minkara.R.layout.car_edit_select_car_item);
  }
}
