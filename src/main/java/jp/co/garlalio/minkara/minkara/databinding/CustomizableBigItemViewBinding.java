/*
 * Declares the data-binding class for customizable_big_item_view: sixteen typed view references
 * and a bindable BigItem whose setter is abstract. Instances come only from the static inflate and
 * bind overloads, which all pass the same layout id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given. Callers create the binding, then hand it a BigItem through
 * setBoundObject; getBoundObject reads back the stored value.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.BigItem;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;

public abstract class CustomizableBigItemViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from its argument and is final, so it
   * stays fixed for the binding's life.
   */
  @NonNull
  public final LinearLayout customizableBigItemBars;

  @NonNull
  public final LinearLayout customizableBigItemBlackBar;

  @NonNull
  public final LinearLayout customizableBigItemBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableBigItemBlackBarText;

  @NonNull
  public final AppCompatTextView customizableBigItemBlueBar;

  @NonNull
  public final AppCompatTextView customizableBigItemBody;

  @NonNull
  public final LinearLayout customizableBigItemBottomArea;

  @NonNull
  public final ImageView customizableBigItemBottomRightImage;

  /**
   * LikeButtonForCustomizableSection and FixedAspectRatioFrameLayout are project widgets, so the
   * layout must use those classes under the matching ids.
   */
  @NonNull
  public final LikeButtonForCustomizableSection customizableBigItemBtnLike;

  @NonNull
  public final ImageView customizableBigItemImage;

  @NonNull
  public final AppCompatTextView customizableBigItemSubTitle;

  @NonNull
  public final AppCompatTextView customizableBigItemTitle;

  @NonNull
  public final FixedAspectRatioFrameLayout customizableBigItemTopArea;

  @NonNull
  public final ImageView customizableBigItemUserImage;

  @NonNull
  public final AppCompatTextView customizableBigItemUserName;

  @NonNull
  public final AppCompatTextView customizableBigItemWhiteBar;

  @Bindable
  protected BigItem mBoundObject;

  /**
   * Takes views already found by the subclass and stores them in declaration order;
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking.
   */
  protected CustomizableBigItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableBigItemBars,
      LinearLayout customizableBigItemBlackBar, LinearLayout customizableBigItemBlackBarIcons,
      AppCompatTextView customizableBigItemBlackBarText,
      AppCompatTextView customizableBigItemBlueBar, AppCompatTextView customizableBigItemBody,
      LinearLayout customizableBigItemBottomArea,
      ImageView customizableBigItemBottomRightImage,
      LikeButtonForCustomizableSection customizableBigItemBtnLike,
      ImageView customizableBigItemImage, AppCompatTextView customizableBigItemSubTitle,
      AppCompatTextView customizableBigItemTitle,
      FixedAspectRatioFrameLayout customizableBigItemTopArea,
      ImageView customizableBigItemUserImage, AppCompatTextView customizableBigItemUserName,
      AppCompatTextView customizableBigItemWhiteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableBigItemBars = customizableBigItemBars;
    this.customizableBigItemBlackBar = customizableBigItemBlackBar;
    this.customizableBigItemBlackBarIcons = customizableBigItemBlackBarIcons;
    this.customizableBigItemBlackBarText = customizableBigItemBlackBarText;
    this.customizableBigItemBlueBar = customizableBigItemBlueBar;
    this.customizableBigItemBody = customizableBigItemBody;
    this.customizableBigItemBottomArea = customizableBigItemBottomArea;
    this.customizableBigItemBottomRightImage = customizableBigItemBottomRightImage;
    this.customizableBigItemBtnLike = customizableBigItemBtnLike;
    this.customizableBigItemImage = customizableBigItemImage;
    this.customizableBigItemSubTitle = customizableBigItemSubTitle;
    this.customizableBigItemTitle = customizableBigItemTitle;
    this.customizableBigItemTopArea = customizableBigItemTopArea;
    this.customizableBigItemUserImage = customizableBigItemUserImage;
    this.customizableBigItemUserName = customizableBigItemUserName;
    this.customizableBigItemWhiteBar = customizableBigItemWhiteBar;
  }

  /**
   * Abstract, so the subclass decides whether setting the item schedules a rebind.
   */
  public abstract void setBoundObject(@Nullable BigItem boundObject);

  @Nullable
  public BigItem getBoundObject() {
    // Returns the last value stored through the subclass setter, or null if none was set.
    return mBoundObject;
  }

  @NonNull
  public static CustomizableBigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated view is added to root only when root is non-null
    // and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static CustomizableBigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates customizable_big_item_view and returns the binding tied to its
    // root.
    return ViewDataBinding.<CustomizableBigItemViewBinding>inflateInternal(inflater, R.layout.customizable_big_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableBigItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static CustomizableBigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment mean the root gets no layout params from a parent.
    return ViewDataBinding.<CustomizableBigItemViewBinding>inflateInternal(inflater, R.layout.customizable_big_item_view, null, false, component);
  }

  public static CustomizableBigItemViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static CustomizableBigItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // customizable_big_item_view.
    return (CustomizableBigItemViewBinding)bind(component, view, R.layout.customizable_big_item_view);
  }
}
