/*
 * Declares the typed binding for the car_edit_annotation_message_item layout. It exposes one
 * AnnotationMessageLayout view field and one bindable CarEditAnnotationMessageItem. Every static
 * inflate and bind overload ends in inflateInternal or bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass must supply
 * setBoundObject.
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
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditAnnotationMessageItem;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

public abstract class CarEditAnnotationMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  @Bindable
  protected CarEditAnnotationMessageItem mBoundObject;

  protected CarEditAnnotationMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnnotationMessageLayout annotationMessageArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotationMessageArea = annotationMessageArea;
  }

  public abstract void setBoundObject(@Nullable CarEditAnnotationMessageItem boundObject);

  @Nullable
  public CarEditAnnotationMessageItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarEditAnnotationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditAnnotationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarEditAnnotationMessageItemBinding>inflateInternal(inflater, R.layout.car_edit_annotation_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditAnnotationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditAnnotationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<CarEditAnnotationMessageItemBinding>inflateInternal(inflater, R.layout.car_edit_annotation_message_item, null, false, component);
  }

  @NonNull
  public static CarEditAnnotationMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarEditAnnotationMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of car_edit_annotation_message_item, because the
    // layout id decides which binding class the library builds.
    return (CarEditAnnotationMessageItemBinding)bind(component, view, R.layout.car_edit_annotation_message_item);
  }
}
