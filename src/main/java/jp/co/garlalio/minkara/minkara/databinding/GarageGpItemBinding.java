/*
 * Declares the abstract binding for the garage GP item layout. It holds references to the layout's
 * views as public final fields, holds the two bindable variables, and offers static factories that
 * inflate or bind R.layout.garage_gp_item. Callers get an instance from inflate or bind, then pass
 * data in through setBoundObject and setIsMyGarage. The bodies of those setters, and the view
 * updates they lead to, belong to a concrete subclass. The getters only return the stored fields.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class GarageGpItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout firstLineTextView;
  @NonNull
  public final android.widget.TextView gpItemAggregateTextView;
  @NonNull
  public final android.widget.ImageView gpItemBtnVote;
  @NonNull
  public final android.view.View gpItemBtnVoteBottomBlank;
  @NonNull
  public final android.view.View gpItemBtnVoteBottomLeftBlank;
  @NonNull
  public final android.view.View gpItemBtnVoteBottomRightBlank;
  @NonNull
  public final android.widget.ImageView gpItemBtnVoteCancel;
  @NonNull
  public final android.widget.ImageView gpItemCircle;
  @NonNull
  public final android.view.View gpItemCircleBlankLeft;
  @NonNull
  public final android.view.View gpItemCircleBlankRight;
  @NonNull
  public final android.widget.ImageView gpItemCircleSmall;
  @NonNull
  public final android.widget.TextView gpItemLastCount;
  @NonNull
  public final android.widget.ImageView gpItemLogo;
  @NonNull
  public final android.view.View gpItemLogoBlank;
  @NonNull
  public final android.widget.TextView gpItemMaxCount;
  @NonNull
  public final android.widget.ImageView gpItemTextView;
  @NonNull
  public final android.widget.FrameLayout secondLineTextView;
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem mBoundObject;
  /**
   * An observable flag, so a change to its value can be picked up without calling the setter
   * again.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsMyGarage;
  /**
   * Only stores the views the subclass passes in after locating them in the inflated layout;
   * localFieldCount goes to the base class as the number of observable slots to reserve.
   */
  protected GarageGpItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , android.widget.FrameLayout firstLineTextView
      , android.widget.TextView gpItemAggregateTextView
      , android.widget.ImageView gpItemBtnVote
      , android.view.View gpItemBtnVoteBottomBlank
      , android.view.View gpItemBtnVoteBottomLeftBlank
      , android.view.View gpItemBtnVoteBottomRightBlank
      , android.widget.ImageView gpItemBtnVoteCancel
      , android.widget.ImageView gpItemCircle
      , android.view.View gpItemCircleBlankLeft
      , android.view.View gpItemCircleBlankRight
      , android.widget.ImageView gpItemCircleSmall
      , android.widget.TextView gpItemLastCount
      , android.widget.ImageView gpItemLogo
      , android.view.View gpItemLogoBlank
      , android.widget.TextView gpItemMaxCount
      , android.widget.ImageView gpItemTextView
      , android.widget.FrameLayout secondLineTextView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.firstLineTextView = firstLineTextView;
    this.gpItemAggregateTextView = gpItemAggregateTextView;
    this.gpItemBtnVote = gpItemBtnVote;
    this.gpItemBtnVoteBottomBlank = gpItemBtnVoteBottomBlank;
    this.gpItemBtnVoteBottomLeftBlank = gpItemBtnVoteBottomLeftBlank;
    this.gpItemBtnVoteBottomRightBlank = gpItemBtnVoteBottomRightBlank;
    this.gpItemBtnVoteCancel = gpItemBtnVoteCancel;
    this.gpItemCircle = gpItemCircle;
    this.gpItemCircleBlankLeft = gpItemCircleBlankLeft;
    this.gpItemCircleBlankRight = gpItemCircleBlankRight;
    this.gpItemCircleSmall = gpItemCircleSmall;
    this.gpItemLastCount = gpItemLastCount;
    this.gpItemLogo = gpItemLogo;
    this.gpItemLogoBlank = gpItemLogoBlank;
    this.gpItemMaxCount = gpItemMaxCount;
    this.gpItemTextView = gpItemTextView;
    this.secondLineTextView = secondLineTextView;
  }
  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem BoundObject);
  /**
   * Returns the value last stored in mBoundObject, which is null until a value is set.
   */
  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem getBoundObject() {
    return mBoundObject;
  }
  public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
  @Nullable
  public androidx.databinding.ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }
  /**
   * Uses the default component from DataBindingUtil. With attachToParent true, the inflated root
   * is added to parent; parent may be null when attachToParent is false.
   */
  @NonNull
  public static GarageGpItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GarageGpItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates garage_gp_item and returns its binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<GarageGpItemBinding>inflateInternal(inflater, R.layout.garage_gp_item, parent, attachToParent, component);
  }
  @NonNull
  public static GarageGpItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until it is added.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GarageGpItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GarageGpItemBinding>inflateInternal(inflater, R.layout.garage_gp_item, null, false, component);
  }
  @NonNull
  public static GarageGpItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GarageGpItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from garage_gp_item, since the result is the binding
    // for that layout id.
    return (GarageGpItemBinding)bind(component, view, R.layout.garage_gp_item);
  }
}
