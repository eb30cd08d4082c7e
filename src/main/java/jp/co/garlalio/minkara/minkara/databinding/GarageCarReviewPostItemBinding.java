/*
 * Declares the typed view handle for the review-post row: a post Button, a text TextView and a
 * title TextView. It also holds two bindable variables, a GarageCarReviewPostItem and a my-garage
 * ObservableBoolean. Each inflate or bind overload goes to the data binding library with
 * R.layout.garage_car_review_post_item and casts the result to this type.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewPostItem;

public abstract class GarageCarReviewPostItemBinding extends ViewDataBinding {
  @NonNull
  public final Button garageCarReviewPostPostButton;

  @NonNull
  public final TextView garageCarReviewPostTextView;

  @NonNull
  public final TextView garageCarReviewPostTitle;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Holds the item bound to this row; getBoundObject returns the stored reference, which may be
   * null.
   */
  @Bindable
  protected GarageCarReviewPostItem mBoundObject;

  /**
   * The button, text view and title arrive in alphabetical field order. The two TextView
   * parameters share a type, so swapping them compiles but binds the wrong views.
   */
  protected GarageCarReviewPostItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button garageCarReviewPostPostButton,
      TextView garageCarReviewPostTextView, TextView garageCarReviewPostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarReviewPostPostButton = garageCarReviewPostPostButton;
    this.garageCarReviewPostTextView = garageCarReviewPostTextView;
    this.garageCarReviewPostTitle = garageCarReviewPostTitle;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageCarReviewPostItem boundObject);

  @Nullable
  public GarageCarReviewPostItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static GarageCarReviewPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarReviewPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarageCarReviewPostItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_review_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCarReviewPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes an explicit component and inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static GarageCarReviewPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GarageCarReviewPostItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_review_post_item, null, false, component);
  }

  public static GarageCarReviewPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; the cast assumes it came from
   * garage_car_review_post_item.
   */
  @Deprecated
  public static GarageCarReviewPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageCarReviewPostItemBinding)bind(component, view, R.layout.garage_car_review_post_item);
  }
}
