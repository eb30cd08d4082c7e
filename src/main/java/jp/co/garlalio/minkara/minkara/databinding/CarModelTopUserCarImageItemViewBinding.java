/*
 * Holds typed references to the image and user name views of the user car image layout, together
 * with the UserCarImageItem bound to it. Static factories inflate
 * R.layout.car_model_top_user_car_image_item_view or attach to an existing view of that layout,
 * casting the result to this type. The overloads without a component take DataBindingUtil's
 * default and forward to the deprecated overloads. CarModelTopUserCarImageItemViewBindingImpl
 * implements setBoundObject and handles the row's clicks.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopUserCarImageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final NoImageAsyncImageView userCarImage;

  @NonNull
  public final AppCompatTextView userName;

  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.UserCarImageItem mBoundObject;

  protected CarModelTopUserCarImageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoImageAsyncImageView userCarImage, AppCompatTextView userName) {
    // _localFieldCount tells the base binding how many observable slots the subclass may use; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userCarImage = userCarImage;
    this.userName = userName;
  }

  public abstract void setBoundObject(@Nullable CarModelTopRecyclerViewAdapterItem.UserCarImageItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.UserCarImageItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopUserCarImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopUserCarImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<CarModelTopUserCarImageItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_user_car_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopUserCarImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopUserCarImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and has no parent layout parameters.
    return ViewDataBinding.<CarModelTopUserCarImageItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_user_car_image_item_view, null, false, component);
  }

  public static CarModelTopUserCarImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopUserCarImageItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout on an already inflated view and casts it to this class.
    return (CarModelTopUserCarImageItemViewBinding)bind(component, view, R.layout.car_model_top_user_car_image_item_view);
  }
}
