/*
 * Declares the view references for the garage car image layout and the two bindable inputs: a
 * GarageCarImageItem and an ObservableBoolean owner flag. The constructor stores the 21 views a
 * subclass passes in, and both setters are abstract, so deciding what each input does to the views
 * is left to the implementing class. The static inflate and bind overloads either pass
 * DataBindingUtil's default component or take one explicitly. They then hand the layout id to
 * ViewDataBinding, which inflates the layout or finds its existing binding.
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

/**
 * Base binding for R.layout.garage_car_image_item.
 */
public abstract class GarageCarImageItemBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, set only by the constructor, so a binding always
   * refers to the same views for its whole life.
   */
  @NonNull
  public final android.widget.ImageView garageCarImageItemGpBatch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View garageCarImageItemLikeCountLayout;

  /**
   * A FrameLayout paired with the TextView that ends in Prev below; both are kept separately from
   * the plain like-count layout and text.
   */
  @NonNull
  public final android.widget.FrameLayout garageCarImageItemLikeCountLayoutPrev;

  @NonNull
  public final android.widget.TextView garageCarImageItemLikeCountText;

  @NonNull
  public final android.widget.TextView garageCarImageItemLikeCountTextPrev;

  /**
   * Button types from the app's own view package; their behaviour is defined there, not by this
   * binding.
   */
  @NonNull
  public final jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.ClipButtonForCustomizableSection garageCarImageItemViewBtnClip;

  @NonNull
  public final jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton garageCarImageItemViewBtnLike;

  @NonNull
  public final android.widget.TextView garageCarImageItemViewComment;

  @NonNull
  public final android.widget.TextView garageCarImageItemViewMoreAlbum;

  /**
   * With the numbered fields 1 to 6 below, seven image views in all belong to the main car image
   * area.
   */
  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage1;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage2;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage3;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage4;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage5;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImage6;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImageAddCar;

  /**
   * Plain View references, like the like-count layout, so callers get only View methods from them.
   */
  @NonNull
  public final android.view.View garageCarImageMainCarImageBackground;

  @NonNull
  public final android.view.View garageCarImageMainCarImageLoading;

  @NonNull
  public final android.widget.ImageView garageCarImageMainCarImageNoCar;

  @NonNull
  public final android.widget.ImageView likeCountIconArrow;

  /**
   * Written by the subclass's setBoundObject and read back through getBoundObject; it can be null.
   */
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem mBoundObject;

  /**
   * Held as an ObservableBoolean, so a subclass can watch the flag for changes instead of only
   * reacting when the setter is called.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsMyGarage;

  /**
   * The view parameters must come in the same order as the fields, because each is stored by
   * position; a subclass that passes them in another order swaps views.
   */
  protected GarageCarImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView garageCarImageItemGpBatch,
      android.view.View garageCarImageItemLikeCountLayout,
      android.widget.FrameLayout garageCarImageItemLikeCountLayoutPrev,
      android.widget.TextView garageCarImageItemLikeCountText,
      android.widget.TextView garageCarImageItemLikeCountTextPrev,
      jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.ClipButtonForCustomizableSection garageCarImageItemViewBtnClip,
      jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton garageCarImageItemViewBtnLike,
      android.widget.TextView garageCarImageItemViewComment,
      android.widget.TextView garageCarImageItemViewMoreAlbum,
      android.widget.ImageView garageCarImageMainCarImage,
      android.widget.ImageView garageCarImageMainCarImage1,
      android.widget.ImageView garageCarImageMainCarImage2,
      android.widget.ImageView garageCarImageMainCarImage3,
      android.widget.ImageView garageCarImageMainCarImage4,
      android.widget.ImageView garageCarImageMainCarImage5,
      android.widget.ImageView garageCarImageMainCarImage6,
      android.widget.ImageView garageCarImageMainCarImageAddCar,
      android.view.View garageCarImageMainCarImageBackground,
      android.view.View garageCarImageMainCarImageLoading,
      android.widget.ImageView garageCarImageMainCarImageNoCar,
      android.widget.ImageView likeCountIconArrow) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarImageItemGpBatch = garageCarImageItemGpBatch;
    this.garageCarImageItemLikeCountLayout = garageCarImageItemLikeCountLayout;
    this.garageCarImageItemLikeCountLayoutPrev = garageCarImageItemLikeCountLayoutPrev;
    this.garageCarImageItemLikeCountText = garageCarImageItemLikeCountText;
    this.garageCarImageItemLikeCountTextPrev = garageCarImageItemLikeCountTextPrev;
    this.garageCarImageItemViewBtnClip = garageCarImageItemViewBtnClip;
    this.garageCarImageItemViewBtnLike = garageCarImageItemViewBtnLike;
    this.garageCarImageItemViewComment = garageCarImageItemViewComment;
    this.garageCarImageItemViewMoreAlbum = garageCarImageItemViewMoreAlbum;
    this.garageCarImageMainCarImage = garageCarImageMainCarImage;
    this.garageCarImageMainCarImage1 = garageCarImageMainCarImage1;
    this.garageCarImageMainCarImage2 = garageCarImageMainCarImage2;
    this.garageCarImageMainCarImage3 = garageCarImageMainCarImage3;
    this.garageCarImageMainCarImage4 = garageCarImageMainCarImage4;
    this.garageCarImageMainCarImage5 = garageCarImageMainCarImage5;
    this.garageCarImageMainCarImage6 = garageCarImageMainCarImage6;
    this.garageCarImageMainCarImageAddCar = garageCarImageMainCarImageAddCar;
    this.garageCarImageMainCarImageBackground = garageCarImageMainCarImageBackground;
    this.garageCarImageMainCarImageLoading = garageCarImageMainCarImageLoading;
    this.garageCarImageMainCarImageNoCar = garageCarImageMainCarImageNoCar;
    this.likeCountIconArrow = likeCountIconArrow;
  }

  /**
   * Abstract: the implementing class decides which dirty bit the item sets and whether a rebind is
   * requested.
   */
  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem boundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Abstract as well; the field below keeps only what the subclass stores.
   */
  public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean isMyGarage);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters for the inflated view.
   */
  @NonNull
  public static GarageCarImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageCarImageItemBinding>inflateInternal(inflater, R.layout.garage_car_image_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static GarageCarImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageCarImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GarageCarImageItemBinding>inflateInternal(inflater, R.layout.garage_car_image_item, null, false, component);
  }

  /**
   * Finds or creates the binding for a view that must be the root of this layout.
   */
  public static GarageCarImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCarImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding found for the layout id is cast to this type.
    return (GarageCarImageItemBinding)bind(component, view, R.layout.garage_car_image_item);
  }
}
