/*
 * Gives typed access to four views of the car_edit_last_item layout and keeps one bindable
 * CarEditLastItem. Creation goes through the static inflate or bind methods, which pass this
 * layout id on to ViewDataBinding. CarEditLastItemBindingImpl fills the view fields through the
 * constructor and updates the views when setBoundObject is called.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditLastItem;

public abstract class CarEditLastItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView belovedCarInfoPostCheckedTxtAlbumPost;

  @NonNull
  public final TextView carEditCategory;

  @NonNull
  public final FrameLayout carEditCategoryValue;

  @NonNull
  public final TextView carEditPost;

  /**
   * Written by the subclass in setBoundObject and read back by getBoundObject; null until the
   * first set.
   */
  @Bindable
  protected CarEditLastItem mBoundObject;

  /**
   * Views arrive in field order; CarEditLastItemBindingImpl passes 2 as _localFieldCount, one for
   * each observable it watches on the item.
   */
  protected CarEditLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView belovedCarInfoPostCheckedTxtAlbumPost, TextView carEditCategory,
      FrameLayout carEditCategoryValue, TextView carEditPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belovedCarInfoPostCheckedTxtAlbumPost = belovedCarInfoPostCheckedTxtAlbumPost;
    this.carEditCategory = carEditCategory;
    this.carEditCategoryValue = carEditCategoryValue;
    this.carEditPost = carEditPost;
  }

  public abstract void setBoundObject(@Nullable CarEditLastItem boundObject);

  @Nullable
  public CarEditLastItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarEditLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates car_edit_last_item; when attachToRoot is false the new root view is returned
    // unattached and root only supplies layout parameters.
    return ViewDataBinding.<CarEditLastItemBinding>inflateInternal(inflater, R.layout.car_edit_last_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root view goes.
    return ViewDataBinding.<CarEditLastItemBinding>inflateInternal(inflater, R.layout.car_edit_last_item, null, false, component);
  }

  public static CarEditLastItemBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarEditLastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view whose binding was created from car_edit_last_item.
    return (CarEditLastItemBinding)bind(component, view, R.layout.car_edit_last_item);
  }
}
