/*
 * Declares the binding type for a grid item that shows a native ad: a NativeAdView root with
 * headline, advertiser and attribution text views, plus an icon and a main image. It has no
 * bindable variables, so callers fill the exposed views themselves. The inflate and bind factories
 * pass this layout's id to the data-binding library and get back the concrete subclass. The
 * non-deprecated factories supply the default binding component.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.garlalio.minkara.minkara.R;

public abstract class CarModelTopGridViewAdMobItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adAttribution;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImageView;

  /**
   * The layout root, which holds the other five views.
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * Only the concrete subclass calls this, passing each view after looking it up by id. The
   * arguments arrive in alphabetical field order, not layout order.
   */
  protected CarModelTopGridViewAdMobItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView adAdvertiser, AppCompatTextView adAttribution,
      AppCompatTextView adHeadline, ImageView adIcon, ImageView adImageView, NativeAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageView = adImageView;
    this.adView = adView;
  }

  @NonNull
  public static CarModelTopGridViewAdMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewAdMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarModelTopGridViewAdMobItemBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view_ad_mob_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopGridViewAdMobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopGridViewAdMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarModelTopGridViewAdMobItemBinding>inflateInternal(inflater, R.layout.car_model_top_grid_view_ad_mob_item, null, false, component);
  }

  @NonNull
  public static CarModelTopGridViewAdMobItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopGridViewAdMobItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one.
    return (CarModelTopGridViewAdMobItemBinding)bind(component, view, R.layout.car_model_top_grid_view_ad_mob_item);
  }
}
