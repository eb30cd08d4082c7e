/*
 * Gives typed access to four views of the garage_photo_gallery_item_recycler_view_item layout,
 * three ImageViews and one TextView. It also holds one bindable variable, a
 * GaragePhotoGalleryItemRecyclerViewItem, whose setter a subclass implements. Unlike the gallery
 * bindings, it carries no isMyGarage flag. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItemRecyclerViewItem;

public abstract class GaragePhotoGalleryItemRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView garagePhotoGalleryItemRecyclerViewItemIcon;

  @NonNull
  public final ImageView garagePhotoGalleryItemRecyclerViewItemImage;

  @NonNull
  public final ImageView garagePhotoGalleryItemRecyclerViewItemImageNoPhoto;

  @NonNull
  public final TextView garagePhotoGalleryItemRecyclerViewItemNumOfImage;

  /**
   * The only bindable variable. getBoundObject returns whatever the subclass setter last stored,
   * or null before any call.
   */
  @Bindable
  protected GaragePhotoGalleryItemRecyclerViewItem mBoundObject;

  /**
   * The views are passed in by the subclass after mapping them from the inflated hierarchy.
   * _localFieldCount goes through to ViewDataBinding to size its table of observed fields.
   */
  protected GaragePhotoGalleryItemRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView garagePhotoGalleryItemRecyclerViewItemIcon,
      ImageView garagePhotoGalleryItemRecyclerViewItemImage,
      ImageView garagePhotoGalleryItemRecyclerViewItemImageNoPhoto,
      TextView garagePhotoGalleryItemRecyclerViewItemNumOfImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garagePhotoGalleryItemRecyclerViewItemIcon = garagePhotoGalleryItemRecyclerViewItemIcon;
    this.garagePhotoGalleryItemRecyclerViewItemImage = garagePhotoGalleryItemRecyclerViewItemImage;
    this.garagePhotoGalleryItemRecyclerViewItemImageNoPhoto = garagePhotoGalleryItemRecyclerViewItemImageNoPhoto;
    this.garagePhotoGalleryItemRecyclerViewItemNumOfImage = garagePhotoGalleryItemRecyclerViewItemNumOfImage;
  }

  /**
   * Supplied by the subclass, which decides how the item reaches the four views.
   */
  public abstract void setBoundObject(@Nullable GaragePhotoGalleryItemRecyclerViewItem boundObject);

  @Nullable
  public GaragePhotoGalleryItemRecyclerViewItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GaragePhotoGalleryItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root, while false only uses root for layout params, as
   * LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static GaragePhotoGalleryItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GaragePhotoGalleryItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_photo_gallery_item_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static GaragePhotoGalleryItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row view has no parent layout params until, for example, a
   * RecyclerView adds it.
   */
  @NonNull
  @Deprecated
  public static GaragePhotoGalleryItemRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GaragePhotoGalleryItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_photo_gallery_item_recycler_view_item, null, false, component);
  }

  public static GaragePhotoGalleryItemRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from garage_photo_gallery_item_recycler_view_item rather than
   * inflating a new one.
   */
  @Deprecated
  public static GaragePhotoGalleryItemRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GaragePhotoGalleryItemRecyclerViewItemBinding)bind(component, view, R.layout.garage_photo_gallery_item_recycler_view_item);
  }
}
