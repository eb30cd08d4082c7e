/*
 * Declares the typed view handle for the garage car review row layout. It holds final references
 * to seventeen views and two bindable variables: a GarageCarReviewItem and an ObservableBoolean
 * for the my-garage state. The views are a Barrier, an arrow ImageView, background and line Views,
 * several key and body TextViews, four LinearLayout star containers, a ConstraintLayout and a post
 * Button. The static inflate and bind methods resolve R.layout.garage_car_review_item through the
 * data binding library and cast the result. The two setters are abstract and left to a concrete
 * subclass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewItem;

public abstract class GarageCarReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView garageCarReviewArrowIcon;

  @NonNull
  public final View garageCarReviewBackground;

  @NonNull
  public final TextView garageCarReviewBodyDetail;

  @NonNull
  public final TextView garageCarReviewBodyTitle;

  @NonNull
  public final TextView garageCarReviewLeftKey;

  @NonNull
  public final LinearLayout garageCarReviewLeftStars;

  @NonNull
  public final View garageCarReviewLine;

  @NonNull
  public final Button garageCarReviewPostButton;

  @NonNull
  public final TextView garageCarReviewRightKey1;

  @NonNull
  public final TextView garageCarReviewRightKey2;

  @NonNull
  public final TextView garageCarReviewRightKey3;

  @NonNull
  public final ConstraintLayout garageCarReviewRightLayout;

  @NonNull
  public final LinearLayout garageCarReviewRightStars1;

  @NonNull
  public final LinearLayout garageCarReviewRightStars2;

  @NonNull
  public final LinearLayout garageCarReviewRightStars3;

  @NonNull
  public final TextView garageCarReviewTitle;

  /**
   * Null until a setter stores an observable; getIsMyGarage returns it as is.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Holds the item a subclass binds into these views; getBoundObject returns this reference.
   */
  @Bindable
  protected GarageCarReviewItem mBoundObject;

  /**
   * Takes the views in alphabetical order of their field names, and each parameter is assigned to
   * the field of the same name. Several parameters share a type, such as the seven TextViews and
   * four LinearLayouts, so passing them in a different order still compiles but wires the wrong
   * views.
   */
  protected GarageCarReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView garageCarReviewArrowIcon, View garageCarReviewBackground,
      TextView garageCarReviewBodyDetail, TextView garageCarReviewBodyTitle,
      TextView garageCarReviewLeftKey, LinearLayout garageCarReviewLeftStars,
      View garageCarReviewLine, Button garageCarReviewPostButton,
      TextView garageCarReviewRightKey1, TextView garageCarReviewRightKey2,
      TextView garageCarReviewRightKey3, ConstraintLayout garageCarReviewRightLayout,
      LinearLayout garageCarReviewRightStars1, LinearLayout garageCarReviewRightStars2,
      LinearLayout garageCarReviewRightStars3, TextView garageCarReviewTitle) {
    // The local field count sets how many observables the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.garageCarReviewArrowIcon = garageCarReviewArrowIcon;
    this.garageCarReviewBackground = garageCarReviewBackground;
    this.garageCarReviewBodyDetail = garageCarReviewBodyDetail;
    this.garageCarReviewBodyTitle = garageCarReviewBodyTitle;
    this.garageCarReviewLeftKey = garageCarReviewLeftKey;
    this.garageCarReviewLeftStars = garageCarReviewLeftStars;
    this.garageCarReviewLine = garageCarReviewLine;
    this.garageCarReviewPostButton = garageCarReviewPostButton;
    this.garageCarReviewRightKey1 = garageCarReviewRightKey1;
    this.garageCarReviewRightKey2 = garageCarReviewRightKey2;
    this.garageCarReviewRightKey3 = garageCarReviewRightKey3;
    this.garageCarReviewRightLayout = garageCarReviewRightLayout;
    this.garageCarReviewRightStars1 = garageCarReviewRightStars1;
    this.garageCarReviewRightStars2 = garageCarReviewRightStars2;
    this.garageCarReviewRightStars3 = garageCarReviewRightStars3;
    this.garageCarReviewTitle = garageCarReviewTitle;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GarageCarReviewItem boundObject);

  @Nullable
  public GarageCarReviewItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * for the new row.
   */
  @NonNull
  public static GarageCarReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. The cast is safe only because
   * inflateInternal builds the binding for this exact layout id.
   */
  @NonNull
  @Deprecated
  public static GarageCarReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarageCarReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_review_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout params from a container.
   */
  @NonNull
  public static GarageCarReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GarageCarReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_car_review_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one; the cast assumes
   * the view came from garage_car_review_item.
   */
  public static GarageCarReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCarReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageCarReviewItemBinding)bind(component, view, R.layout.garage_car_review_item);
  }
}
