/*
 * Binds the car-state layout, holding two bindable price strings and a boolean state that a
 * concrete subclass shows in three text views. The setters are abstract, and the getters return
 * the protected fields. The static inflate and bind methods ask ViewDataBinding to build or wrap a
 * view from R.layout.include_car_state and return it as this type.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class IncludeCarStateBinding extends ViewDataBinding {
  /**
   * The price fields hold strings that are shown as given. No formatting of the prices takes place
   * in this class or its subclass.
   */
  @Bindable
  protected String mPurchasePrice;

  @Bindable
  protected String mRegularPrice;

  /**
   * This is a primitive boolean, so getState returns false until setState runs, never null.
   */
  @Bindable
  protected boolean mState;

  protected IncludeCarStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPurchasePrice(@Nullable String purchasePrice);

  public abstract void setRegularPrice(@Nullable String regularPrice);

  public abstract void setState(boolean State);

  @Nullable
  public String getRegularPrice() {
    return mRegularPrice;
  }

  @Nullable
  public String getPurchasePrice() {
    return mPurchasePrice;
  }

  public boolean getState() {
    return mState;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
   * deprecated counterparts, so all of them reach inflateInternal with the same layout id.
   */
  @NonNull
  public static IncludeCarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCarStateBinding>inflateInternal(inflater, R.layout.include_car_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCarStateBinding>inflateInternal(inflater, R.layout.include_car_state, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from include_car_state, because the two-argument form casts
   * the result of ViewDataBinding.bind to this type.
   */
  public static IncludeCarStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCarStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeCarStateBinding)bind(bindingComponent, view, R.layout.include_car_state);
  }
}
