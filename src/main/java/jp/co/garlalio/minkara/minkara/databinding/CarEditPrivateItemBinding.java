/*
 * Keeps typed references to the views of the car_edit_private_item layout and one bindable
 * CarEditPrivateItem. The views are TextViews, EditTexts, two FrameLayout containers, plain Views
 * and an AppCompatTextView. The concrete subclass hands all of them to the protected constructor.
 * The static inflate methods build the layout and bind wraps an existing one. Each passes the
 * layout id to ViewDataBinding, which returns the matching binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem;

public abstract class CarEditPrivateItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * view of the tree this binding was created for.
   */
  @NonNull
  public final TextView carEditCarNumber;

  @NonNull
  public final EditText carEditCarNumberValue;

  @NonNull
  public final TextView carEditNumber;

  @NonNull
  public final TextView carEditNumberBranch;

  @NonNull
  public final EditText carEditNumberBranchValue;

  @NonNull
  public final TextView carEditNumberClass;

  @NonNull
  public final EditText carEditNumberClassValue;

  @NonNull
  public final TextView carEditNumberKana;

  @NonNull
  public final FrameLayout carEditNumberKanaValue;

  @NonNull
  public final EditText carEditNumberValue;

  @NonNull
  public final TextView carEditVoluntaryInsuranceDate;

  @NonNull
  public final FrameLayout carEditVoluntaryInsuranceDateValue;

  @NonNull
  public final TextView carEditVoluntaryNumberPlate;

  @NonNull
  public final View numberPlateBackground;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use its AppCompat methods
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView numberPlateNumber;

  @NonNull
  public final TextView numberPlateNumberBranch;

  @NonNull
  public final TextView numberPlateNumberClass;

  @NonNull
  public final TextView numberPlateNumberKana;

  @NonNull
  public final View privateBackground;

  @NonNull
  public final TextView privateTextView;

  /**
   * Protected so the subclass's setBoundObject can write it; getBoundObject returns it, and it is
   * null until the first set.
   */
  @Bindable
  protected CarEditPrivateItem mBoundObject;

  /**
   * Twenty views arrive in field order; several share a type, so only the argument order keeps
   * each view on its matching field.
   */
  protected CarEditPrivateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carEditCarNumber, EditText carEditCarNumberValue, TextView carEditNumber,
      TextView carEditNumberBranch, EditText carEditNumberBranchValue, TextView carEditNumberClass,
      EditText carEditNumberClassValue, TextView carEditNumberKana,
      FrameLayout carEditNumberKanaValue, EditText carEditNumberValue,
      TextView carEditVoluntaryInsuranceDate, FrameLayout carEditVoluntaryInsuranceDateValue,
      TextView carEditVoluntaryNumberPlate, View numberPlateBackground,
      AppCompatTextView numberPlateNumber, TextView numberPlateNumberBranch,
      TextView numberPlateNumberClass, TextView numberPlateNumberKana, View privateBackground,
      TextView privateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditCarNumber = carEditCarNumber;
    this.carEditCarNumberValue = carEditCarNumberValue;
    this.carEditNumber = carEditNumber;
    this.carEditNumberBranch = carEditNumberBranch;
    this.carEditNumberBranchValue = carEditNumberBranchValue;
    this.carEditNumberClass = carEditNumberClass;
    this.carEditNumberClassValue = carEditNumberClassValue;
    this.carEditNumberKana = carEditNumberKana;
    this.carEditNumberKanaValue = carEditNumberKanaValue;
    this.carEditNumberValue = carEditNumberValue;
    this.carEditVoluntaryInsuranceDate = carEditVoluntaryInsuranceDate;
    this.carEditVoluntaryInsuranceDateValue = carEditVoluntaryInsuranceDateValue;
    this.carEditVoluntaryNumberPlate = carEditVoluntaryNumberPlate;
    this.numberPlateBackground = numberPlateBackground;
    this.numberPlateNumber = numberPlateNumber;
    this.numberPlateNumberBranch = numberPlateNumberBranch;
    this.numberPlateNumberClass = numberPlateNumberClass;
    this.numberPlateNumberKana = numberPlateNumberKana;
    this.privateBackground = privateBackground;
    this.privateTextView = privateTextView;
  }

  public abstract void setBoundObject(@Nullable CarEditPrivateItem boundObject);

  @Nullable
  public CarEditPrivateItem getBoundObject() {
    // Returns the item last stored by setBoundObject, or null.
    return mBoundObject;
  }

  @NonNull
  public static CarEditPrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditPrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false it is returned alone and
    // root only provides layout parameters.
    return ViewDataBinding.<CarEditPrivateItemBinding>inflateInternal(inflater, R.layout.car_edit_private_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditPrivateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditPrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarEditPrivateItemBinding>inflateInternal(inflater, R.layout.car_edit_private_item, null, false, component);
  }

  public static CarEditPrivateItemBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarEditPrivateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's binding comes from car_edit_private_item, since the
    // base bind selects the binding class by that id.
    return (CarEditPrivateItemBinding)bind(component, view, R.layout.car_edit_private_item);
  }
}
