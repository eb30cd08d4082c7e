/*
 * Declares the data-binding class for car_edit_activity_layout, exposing seven views of the car
 * edit screen as public final fields. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, each given this layout's id. Overloads
 * that take no component pass DataBindingUtil's default component. The overloads that take a
 * component as a plain Object are deprecated.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class CarEditActivityLayoutBinding extends ViewDataBinding {
  // Each view field is set once by the constructor from views the caller has already found.
  @NonNull
  public final RelativeLayout carEditArticleLayout;

  @NonNull
  public final FrameLayout carEditForFragmentLayout;

  @NonNull
  public final LinearLayout carEditLinearLayout;

  @NonNull
  public final ConstraintLayout carEditNavigation;

  @NonNull
  public final TextView carEditNoBackgroundTitle;

  @NonNull
  public final Button carEditPostBtn;

  @NonNull
  public final ExRecyclerView carEditRecyclerView;

  // The binding component, root view and local field count go to ViewDataBinding; the remaining
  // arguments become the view fields.
  protected CarEditActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout carEditArticleLayout, FrameLayout carEditForFragmentLayout,
      LinearLayout carEditLinearLayout, ConstraintLayout carEditNavigation,
      TextView carEditNoBackgroundTitle, Button carEditPostBtn,
      ExRecyclerView carEditRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditArticleLayout = carEditArticleLayout;
    this.carEditForFragmentLayout = carEditForFragmentLayout;
    this.carEditLinearLayout = carEditLinearLayout;
    this.carEditNavigation = carEditNavigation;
    this.carEditNoBackgroundTitle = carEditNoBackgroundTitle;
    this.carEditPostBtn = carEditPostBtn;
    this.carEditRecyclerView = carEditRecyclerView;
  }

  // Uses the default component registered with DataBindingUtil, which is null if none was set.
  @NonNull
  public static CarEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CarEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds the layout, and it handles attachToRoot itself
    // rather than inflating detached and adding the view by hand.
    return ViewDataBinding.<CarEditActivityLayoutBinding>inflateInternal(inflater, R.layout.car_edit_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CarEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view detached from any container.
    return ViewDataBinding.<CarEditActivityLayoutBinding>inflateInternal(inflater, R.layout.car_edit_activity_layout, null, false, component);
  }

  // For a view that is already inflated; it must come from car_edit_activity_layout.
  public static CarEditActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CarEditActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding chosen for the given layout id, so this cast holds
    // only when that id matches this class.
    return (CarEditActivityLayoutBinding)bind(component, view, R.layout.car_edit_activity_layout);
  }
}
