/*
 * Holds direct references to the views of the car_edit_image_item layout together with one
 * bindable CarImageItem, so calling code can reach each view without searching by id. The static
 * inflate methods build the view tree from that layout and return the matching binding. The bind
 * methods wrap a view tree that already exists. Both routes end in ViewDataBinding, which supplies
 * the concrete subclass. That subclass receives the views through the protected constructor and
 * implements setBoundObject, which fills mBoundObject for getBoundObject to read.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarImageItem;

public abstract class CarEditImageItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so a binding stays tied to
   * the one view tree it was built from; NonNull declares that each of these views is present.
   */
  @NonNull
  public final ImageView carEditImage;

  @NonNull
  public final ImageView carEditImageDeleteIcon;

  /**
   * Slots 1 to 6 repeat one pattern of three views, an ImageView, a no-photo ImageView and a
   * TextView, listed in the same order in the constructor parameters.
   */
  @NonNull
  public final ImageView carEditImageMainCarImage1;

  @NonNull
  public final ImageView carEditImageMainCarImage1NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage1Text;

  @NonNull
  public final ImageView carEditImageMainCarImage2;

  @NonNull
  public final ImageView carEditImageMainCarImage2NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage2Text;

  @NonNull
  public final ImageView carEditImageMainCarImage3;

  @NonNull
  public final ImageView carEditImageMainCarImage3NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage3Text;

  @NonNull
  public final ImageView carEditImageMainCarImage4;

  @NonNull
  public final ImageView carEditImageMainCarImage4NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage4Text;

  @NonNull
  public final ImageView carEditImageMainCarImage5;

  @NonNull
  public final ImageView carEditImageMainCarImage5NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage5Text;

  @NonNull
  public final ImageView carEditImageMainCarImage6;

  @NonNull
  public final ImageView carEditImageMainCarImage6NoPhotoIcon;

  @NonNull
  public final TextView carEditImageMainCarImage6Text;

  @NonNull
  public final View carEditImageMainCarImageBackground;

  @NonNull
  public final View carEditImageMainCarImageLoading;

  @NonNull
  public final ImageView carEditImageNoPhotoIcon;

  @NonNull
  public final TextView carEditImageNoPhotoText;

  @NonNull
  public final View carEditImageWhiteBackground;

  @NonNull
  public final View imageBackground;

  @Bindable
  protected CarImageItem mBoundObject;

  /**
   * Parameters follow the field order exactly; many share a type, so two swapped arguments would
   * wire the wrong view to a field without any compile error. _localFieldCount goes to the base
   * class as the number of observable fields the subclass watches.
   */
  protected CarEditImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carEditImage, ImageView carEditImageDeleteIcon, ImageView carEditImageMainCarImage1,
      ImageView carEditImageMainCarImage1NoPhotoIcon, TextView carEditImageMainCarImage1Text,
      ImageView carEditImageMainCarImage2, ImageView carEditImageMainCarImage2NoPhotoIcon,
      TextView carEditImageMainCarImage2Text, ImageView carEditImageMainCarImage3,
      ImageView carEditImageMainCarImage3NoPhotoIcon, TextView carEditImageMainCarImage3Text,
      ImageView carEditImageMainCarImage4, ImageView carEditImageMainCarImage4NoPhotoIcon,
      TextView carEditImageMainCarImage4Text, ImageView carEditImageMainCarImage5,
      ImageView carEditImageMainCarImage5NoPhotoIcon, TextView carEditImageMainCarImage5Text,
      ImageView carEditImageMainCarImage6, ImageView carEditImageMainCarImage6NoPhotoIcon,
      TextView carEditImageMainCarImage6Text, View carEditImageMainCarImageBackground,
      View carEditImageMainCarImageLoading, ImageView carEditImageNoPhotoIcon,
      TextView carEditImageNoPhotoText, View carEditImageWhiteBackground, View imageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditImage = carEditImage;
    this.carEditImageDeleteIcon = carEditImageDeleteIcon;
    this.carEditImageMainCarImage1 = carEditImageMainCarImage1;
    this.carEditImageMainCarImage1NoPhotoIcon = carEditImageMainCarImage1NoPhotoIcon;
    this.carEditImageMainCarImage1Text = carEditImageMainCarImage1Text;
    this.carEditImageMainCarImage2 = carEditImageMainCarImage2;
    this.carEditImageMainCarImage2NoPhotoIcon = carEditImageMainCarImage2NoPhotoIcon;
    this.carEditImageMainCarImage2Text = carEditImageMainCarImage2Text;
    this.carEditImageMainCarImage3 = carEditImageMainCarImage3;
    this.carEditImageMainCarImage3NoPhotoIcon = carEditImageMainCarImage3NoPhotoIcon;
    this.carEditImageMainCarImage3Text = carEditImageMainCarImage3Text;
    this.carEditImageMainCarImage4 = carEditImageMainCarImage4;
    this.carEditImageMainCarImage4NoPhotoIcon = carEditImageMainCarImage4NoPhotoIcon;
    this.carEditImageMainCarImage4Text = carEditImageMainCarImage4Text;
    this.carEditImageMainCarImage5 = carEditImageMainCarImage5;
    this.carEditImageMainCarImage5NoPhotoIcon = carEditImageMainCarImage5NoPhotoIcon;
    this.carEditImageMainCarImage5Text = carEditImageMainCarImage5Text;
    this.carEditImageMainCarImage6 = carEditImageMainCarImage6;
    this.carEditImageMainCarImage6NoPhotoIcon = carEditImageMainCarImage6NoPhotoIcon;
    this.carEditImageMainCarImage6Text = carEditImageMainCarImage6Text;
    this.carEditImageMainCarImageBackground = carEditImageMainCarImageBackground;
    this.carEditImageMainCarImageLoading = carEditImageMainCarImageLoading;
    this.carEditImageNoPhotoIcon = carEditImageNoPhotoIcon;
    this.carEditImageNoPhotoText = carEditImageNoPhotoText;
    this.carEditImageWhiteBackground = carEditImageWhiteBackground;
    this.imageBackground = imageBackground;
  }

  public abstract void setBoundObject(@Nullable CarImageItem boundObject);

  @Nullable
  public CarImageItem getBoundObject() {
    // Returns whatever the last setBoundObject stored, or null if none was set yet.
    return mBoundObject;
  }

  @NonNull
  public static CarEditImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built; with attachToRoot false, root only supplies
    // layout parameters and the caller still has to add the returned root view.
    return ViewDataBinding.<CarEditImageItemBinding>inflateInternal(inflater, R.layout.car_edit_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarEditImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so its root view gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CarEditImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarEditImageItemBinding>inflateInternal(inflater, R.layout.car_edit_image_item, null, false, component);
  }

  public static CarEditImageItemBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated earlier instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarEditImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so the cast holds only when view is the
    // root of a car_edit_image_item tree.
    return (CarEditImageItemBinding)bind(component, view, R.layout.car_edit_image_item);
  }
}
