/*
 * Typed view references for the customizable_vertical_admob_item_view layout: a Google Mobile Ads
 * NativeAdView, its headline, body, icon, image and attribution views, and a LinearLayout
 * container, along with a bindable VerticalItem. Static inflate and bind overloads all route to
 * ViewDataBinding with that layout id. The concrete subclass in this package fills the fields from
 * its bindings array and implements setBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;

public abstract class CustomizableVerticalAdmobItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImageView;

  /**
   * The ad container itself, typed as NativeAdView so callers can reach its ad-specific methods
   * without a cast.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout customizableVerticalItemMainSub;

  /**
   * Read by getBoundObject and by the subclass's executeBindings, which takes item.itemViewWidth
   * from it; the subclass writes it in setBoundObject.
   */
  @Bindable
  protected ListItemForCustomizableAdapter.VerticalItem mBoundObject;

  /**
   * Argument order must match the bindings indexes the subclass passes: attribution 8, body 7,
   * headline 6, icon 4, image 5, adView 2, container 3.
   */
  protected CustomizableVerticalAdmobItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adAttribution, TextView adBody, TextView adHeadline,
      ImageView adIcon, ImageView adImageView, NativeAdView adView,
      LinearLayout customizableVerticalItemMainSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageView = adImageView;
    this.adView = adView;
    this.customizableVerticalItemMainSub = customizableVerticalItemMainSub;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2, notifies BR id 2 and requests a rebind;
   * null leaves the width at 0.
   */
  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.VerticalItem boundObject);

  @Nullable
  public ListItemForCustomizableAdapter.VerticalItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CustomizableVerticalAdmobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; inflateInternal inflates the fixed layout id and casts the binding
   * it builds to this type.
   */
  @NonNull
  @Deprecated
  public static CustomizableVerticalAdmobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomizableVerticalAdmobItemViewBinding>inflateInternal(inflater, R.layout.customizable_vertical_admob_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableVerticalAdmobItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableVerticalAdmobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableVerticalAdmobItemViewBinding>inflateInternal(inflater, R.layout.customizable_vertical_admob_item_view, null, false, component);
  }

  @NonNull
  public static CustomizableVerticalAdmobItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from customizable_vertical_admob_item_view.
   */
  @NonNull
  @Deprecated
  public static CustomizableVerticalAdmobItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableVerticalAdmobItemViewBinding)bind(component, view, R.layout.customizable_vertical_admob_item_view);
  }
}
