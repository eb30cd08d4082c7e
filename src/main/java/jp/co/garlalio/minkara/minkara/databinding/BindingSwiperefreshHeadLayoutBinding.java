/*
 * Declares the data-binding class for binding_swiperefresh_head_layout: five view fields, one
 * observable hasNext variable and static factories. The factories delegate to ViewDataBinding with
 * this layout id, and the concrete subclass supplies setHasNext and reacts when the observed value
 * changes. Overloads without a component argument pass DataBindingUtil's default component.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class BindingSwiperefreshHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bindingSwiperefreshHeadLayoutHeaderArrow;

  @NonNull
  public final ProgressBar bindingSwiperefreshHeadLayoutHeaderProgressbar;

  @NonNull
  public final TextView bindingSwiperefreshHeadLayoutHeaderTextview;

  @NonNull
  public final LinearLayout bindingSwiperefreshHeadLayoutImageView;

  @NonNull
  public final LinearLayout bindingSwiperefreshHeadLayoutRoot;

  /**
   * Written by the subclass's setHasNext; the getter only reads it, so it stays null until a value
   * is set.
   */
  @Bindable
  protected ObservableBoolean mHasNext;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected BindingSwiperefreshHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bindingSwiperefreshHeadLayoutHeaderArrow,
      ProgressBar bindingSwiperefreshHeadLayoutHeaderProgressbar,
      TextView bindingSwiperefreshHeadLayoutHeaderTextview,
      LinearLayout bindingSwiperefreshHeadLayoutImageView,
      LinearLayout bindingSwiperefreshHeadLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingSwiperefreshHeadLayoutHeaderArrow = bindingSwiperefreshHeadLayoutHeaderArrow;
    this.bindingSwiperefreshHeadLayoutHeaderProgressbar = bindingSwiperefreshHeadLayoutHeaderProgressbar;
    this.bindingSwiperefreshHeadLayoutHeaderTextview = bindingSwiperefreshHeadLayoutHeaderTextview;
    this.bindingSwiperefreshHeadLayoutImageView = bindingSwiperefreshHeadLayoutImageView;
    this.bindingSwiperefreshHeadLayoutRoot = bindingSwiperefreshHeadLayoutRoot;
  }

  /**
   * The implementation registers for changes of the given object, so later set calls on that
   * ObservableBoolean cause a rebind. null is accepted.
   */
  public abstract void setHasNext(@Nullable ObservableBoolean HasNext);

  @Nullable
  public ObservableBoolean getHasNext() {
    return mHasNext;
  }

  @NonNull
  public static BindingSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindingSwiperefreshHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates binding_swiperefresh_head_layout and returns the binding produced for it; component
    // may be null.
    return ViewDataBinding.<BindingSwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.binding_swiperefresh_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BindingSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindingSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params derived from a
    // parent.
    return ViewDataBinding.<BindingSwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.binding_swiperefresh_head_layout, null, false, component);
  }

  public static BindingSwiperefreshHeadLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindingSwiperefreshHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library produces the binding for an existing view; the result
    // is cast to this type.
    return (BindingSwiperefreshHeadLayoutBinding)bind(component, view, R.layout.binding_swiperefresh_head_layout);
  }
}
