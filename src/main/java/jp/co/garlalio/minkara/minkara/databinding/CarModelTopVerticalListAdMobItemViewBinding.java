/*
 * Binding for a list row that shows a native ad. It keeps typed references to the NativeAdView and
 * its headline, body, advertiser, attribution, icon and image views, along with the bound
 * VerticalAdMobItem. The static inflate methods create the row from the
 * car_model_top_vertical_list_ad_mob_item_view layout through ViewDataBinding.inflateInternal. The
 * bind methods attach a binding to a row that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated Object-component twins, so each
 * path ends in one call. setBoundObject is left abstract, and
 * CarModelTopVerticalListAdMobItemViewBindingImpl implements it by storing the item and scheduling
 * a rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopVerticalListAdMobItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final NativeAdView adView;

  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem mBoundObject;

  /**
   * The subclass supplies every view argument from its mapped bindings array, and _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected CarModelTopVerticalListAdMobItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView adAdvertiser, AppCompatTextView adAttribution,
      AppCompatTextView adBody, AppCompatTextView adHeadline, ImageView adIcon,
      ImageView adImageView, NativeAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageView = adImageView;
    this.adView = adView;
  }

  public abstract void setBoundObject(@Nullable CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem getBoundObject() {
    // Returns null until setBoundObject has been called, or after it was called with null.
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopVerticalListAdMobItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; root also supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListAdMobItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CarModelTopVerticalListAdMobItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_vertical_list_ad_mob_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopVerticalListAdMobItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListAdMobItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<CarModelTopVerticalListAdMobItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_vertical_list_ad_mob_item_view, null, false, component);
  }

  @NonNull
  public static CarModelTopVerticalListAdMobItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static CarModelTopVerticalListAdMobItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a row root that was already inflated from this layout, casting the general
    // ViewDataBinding result to this type.
    return (CarModelTopVerticalListAdMobItemViewBinding)bind(component, view, R.layout.car_model_top_vertical_list_ad_mob_item_view);
  }
}
