/*
 * Holds typed references to the views of the customizable_horizontal_item_view layout together
 * with the RecommendTabItem it displays, so adapter code can reach each view without lookups. The
 * static inflate and bind overloads all resolve to the same layout resource. The three- and
 * one-argument inflate forms, and the one-argument bind, fill in DataBindingUtil's default
 * component and delegate to their deprecated counterparts, which call inflateInternal or
 * ViewDataBinding.bind. The bound item is read through getBoundObject, while storing it is left to
 * the abstract setBoundObject, which a concrete subclass must supply.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;

public abstract class CustomizableHorizontalItemViewBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned once in the constructor from the inflated hierarchy
   * and never reassigned, so callers may keep these references for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout customizableHorizontalItemBars;

  @NonNull
  public final LinearLayout customizableHorizontalItemBlackBar;

  @NonNull
  public final LinearLayout customizableHorizontalItemBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemBlackBarText;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemBlueBar;

  @NonNull
  public final LinearLayout customizableHorizontalItemBottomArea;

  @NonNull
  public final ImageView customizableHorizontalItemBottomRightImage;

  @NonNull
  public final LikeButtonForCustomizableSection customizableHorizontalItemBtnLike;

  @NonNull
  public final ImageView customizableHorizontalItemImage;

  @NonNull
  public final TextView customizableHorizontalItemNone;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemSubTitle;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemTitle;

  @NonNull
  public final FixedAspectRatioFrameLayout customizableHorizontalItemTopArea;

  @NonNull
  public final ImageView customizableHorizontalItemUserImage;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemUserName;

  @NonNull
  public final AppCompatTextView customizableHorizontalItemWhiteBar;

  /**
   * Protected so that the concrete subclass implementing setBoundObject can store the item here;
   * it is null until an item is bound.
   */
  @Bindable
  protected ObservableSections.RecommendTabItem mBoundObject;

  /**
   * Passes the binding component, the root view and the count of watched observable fields up to
   * ViewDataBinding, then stores the views in parameter order. Several parameters share a type, so
   * a subclass must pass them in exactly this order or fields will hold the wrong views.
   */
  protected CustomizableHorizontalItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableHorizontalItemBars,
      LinearLayout customizableHorizontalItemBlackBar,
      LinearLayout customizableHorizontalItemBlackBarIcons,
      AppCompatTextView customizableHorizontalItemBlackBarText,
      AppCompatTextView customizableHorizontalItemBlueBar,
      LinearLayout customizableHorizontalItemBottomArea,
      ImageView customizableHorizontalItemBottomRightImage,
      LikeButtonForCustomizableSection customizableHorizontalItemBtnLike,
      ImageView customizableHorizontalItemImage, TextView customizableHorizontalItemNone,
      AppCompatTextView customizableHorizontalItemSubTitle,
      AppCompatTextView customizableHorizontalItemTitle,
      FixedAspectRatioFrameLayout customizableHorizontalItemTopArea,
      ImageView customizableHorizontalItemUserImage,
      AppCompatTextView customizableHorizontalItemUserName,
      AppCompatTextView customizableHorizontalItemWhiteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableHorizontalItemBars = customizableHorizontalItemBars;
    this.customizableHorizontalItemBlackBar = customizableHorizontalItemBlackBar;
    this.customizableHorizontalItemBlackBarIcons = customizableHorizontalItemBlackBarIcons;
    this.customizableHorizontalItemBlackBarText = customizableHorizontalItemBlackBarText;
    this.customizableHorizontalItemBlueBar = customizableHorizontalItemBlueBar;
    this.customizableHorizontalItemBottomArea = customizableHorizontalItemBottomArea;
    this.customizableHorizontalItemBottomRightImage = customizableHorizontalItemBottomRightImage;
    this.customizableHorizontalItemBtnLike = customizableHorizontalItemBtnLike;
    this.customizableHorizontalItemImage = customizableHorizontalItemImage;
    this.customizableHorizontalItemNone = customizableHorizontalItemNone;
    this.customizableHorizontalItemSubTitle = customizableHorizontalItemSubTitle;
    this.customizableHorizontalItemTitle = customizableHorizontalItemTitle;
    this.customizableHorizontalItemTopArea = customizableHorizontalItemTopArea;
    this.customizableHorizontalItemUserImage = customizableHorizontalItemUserImage;
    this.customizableHorizontalItemUserName = customizableHorizontalItemUserName;
    this.customizableHorizontalItemWhiteBar = customizableHorizontalItemWhiteBar;
  }

  /**
   * Left to the concrete subclass; the annotation permits a null item.
   */
  public abstract void setBoundObject(@Nullable ObservableSections.RecommendTabItem boundObject);

  @Nullable
  public ObservableSections.RecommendTabItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Requires a non-null parent and supplies the default component from DataBindingUtil before
   * delegating to the four-argument form.
   */
  @NonNull
  public static CustomizableHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.customizable_horizontal_item_view under the given parent and returns the
   * binding typed as this class; attachToParent decides whether the root is added to parent.
   */
  @Deprecated
  @NonNull
  public static CustomizableHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomizableHorizontalItemViewBinding>inflateInternal(inflater, R.layout.customizable_horizontal_item_view, parent, attachToParent, component);
  }

  /**
   * For inflation without a parent: supplies the default component and delegates to the
   * two-argument form.
   */
  @NonNull
  public static CustomizableHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is detached and the caller
   * must add it to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static CustomizableHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableHorizontalItemViewBinding>inflateInternal(inflater, R.layout.customizable_horizontal_item_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static CustomizableHorizontalItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to this
   * binding type.
   */
  @Deprecated
  public static CustomizableHorizontalItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableHorizontalItemViewBinding)bind(component, view, R.layout.customizable_horizontal_item_view);
  }
}
