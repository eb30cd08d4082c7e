/*
 * Gives typed access to the five views of the garage_photo_gallery_item layout: a more label, its
 * arrow, a post button, a RecyclerView and a title. It also holds two bindable variables, an
 * ObservableBoolean garage flag and a GaragePhotoGalleryItem, whose setters a subclass implements.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItem;

public abstract class GaragePhotoGalleryItemBinding extends ViewDataBinding {
  /**
   * The implementing subclass hides this label when the item has no more URL.
   */
  @NonNull
  public final TextView garagePhotoGalleryItemMore;

  /**
   * Shares its visibility with the more label.
   */
  @NonNull
  public final ImageView garagePhotoGalleryItemMoreArrow;

  /**
   * Shown only while the isMyGarage flag is true.
   */
  @NonNull
  public final Button garagePhotoGalleryItemPostButton;

  /**
   * Gets extra bottom padding when the more views are hidden.
   */
  @NonNull
  public final RecyclerView garagePhotoGalleryItemRecyclerView;

  /**
   * Located by its id rather than by a binding tag, and never written during binding.
   */
  @NonNull
  public final TextView garagePhotoGalleryItemTitle;

  /**
   * Observed by the subclass, so a later set() on it updates the post button.
   */
  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * Supplies the more URL and the observable photo list.
   */
  @Bindable
  protected GaragePhotoGalleryItem mBoundObject;

  /**
   * The subclass passes the views in after mapping them from the inflated hierarchy.
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected GaragePhotoGalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView garagePhotoGalleryItemMore, ImageView garagePhotoGalleryItemMoreArrow,
      Button garagePhotoGalleryItemPostButton, RecyclerView garagePhotoGalleryItemRecyclerView,
      TextView garagePhotoGalleryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garagePhotoGalleryItemMore = garagePhotoGalleryItemMore;
    this.garagePhotoGalleryItemMoreArrow = garagePhotoGalleryItemMoreArrow;
    this.garagePhotoGalleryItemPostButton = garagePhotoGalleryItemPostButton;
    this.garagePhotoGalleryItemRecyclerView = garagePhotoGalleryItemRecyclerView;
    this.garagePhotoGalleryItemTitle = garagePhotoGalleryItemTitle;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable GaragePhotoGalleryItem boundObject);

  @Nullable
  public GaragePhotoGalleryItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GaragePhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root, while false only borrows root's layout params.
   */
  @NonNull
  @Deprecated
  public static GaragePhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GaragePhotoGalleryItemBinding>inflateInternal(inflater, R.layout.garage_photo_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GaragePhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no parent layout params yet.
   */
  @NonNull
  @Deprecated
  public static GaragePhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GaragePhotoGalleryItemBinding>inflateInternal(inflater, R.layout.garage_photo_gallery_item, null, false, component);
  }

  public static GaragePhotoGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from garage_photo_gallery_item instead of inflating a new one.
   */
  @Deprecated
  public static GaragePhotoGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GaragePhotoGalleryItemBinding)bind(component, view, R.layout.garage_photo_gallery_item);
  }
}
