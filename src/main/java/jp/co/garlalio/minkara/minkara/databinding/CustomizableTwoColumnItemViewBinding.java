/*
 * Typed binding for the customizable_two_column_item_view layout. It exposes 16 views as public
 * final fields and holds a RecommendTabItem as its bound variable. The static inflate and bind
 * factories fix the layout id and use the default component when none is given. A subclass
 * supplies the views through the protected constructor and implements setBoundObject.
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

public abstract class CustomizableTwoColumnItemViewBinding extends ViewDataBinding {
  @Bindable
  protected ObservableSections.RecommendTabItem mBoundObject;

  @NonNull
  public final LinearLayout customizableTwoColumnItemBars;

  @NonNull
  public final LinearLayout customizableTwoColumnItemBlackBar;

  /**
   * Kept separate from customizableTwoColumnItemBlackBar, so the icon group can be reached without
   * looking up children.
   */
  @NonNull
  public final LinearLayout customizableTwoColumnItemBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemBlackBarText;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemBlueBar;

  @NonNull
  public final LinearLayout customizableTwoColumnItemBottomArea;

  @NonNull
  public final ImageView customizableTwoColumnItemBottomRightImage;

  /**
   * Typed as the app's LikeButtonForCustomizableSection rather than a plain View, so callers can
   * use its own methods without a cast.
   */
  @NonNull
  public final LikeButtonForCustomizableSection customizableTwoColumnItemBtnLike;

  @NonNull
  public final ImageView customizableTwoColumnItemImage;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it.
   */
  @NonNull
  public final TextView customizableTwoColumnItemNone;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSubTitle;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemTitle;

  /**
   * Typed as FixedAspectRatioFrameLayout rather than a plain FrameLayout, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final FixedAspectRatioFrameLayout customizableTwoColumnItemTopArea;

  @NonNull
  public final ImageView customizableTwoColumnItemUserImage;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemUserName;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemWhiteBar;

  @NonNull
  public static CustomizableTwoColumnItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTwoColumnItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the two-column item layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomizableTwoColumnItemViewBinding>inflateInternal(inflater, R.layout.customizable_two_column_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableTwoColumnItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTwoColumnItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and gets no parent layout params.
    return ViewDataBinding.<CustomizableTwoColumnItemViewBinding>inflateInternal(inflater, R.layout.customizable_two_column_item_view, null, false, component);
  }

  public static CustomizableTwoColumnItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableTwoColumnItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (CustomizableTwoColumnItemViewBinding)bind(component, view, R.layout.customizable_two_column_item_view);
  }

  @Nullable
  public ObservableSections.RecommendTabItem getBoundObject() {
    // Returns whatever was last stored, which is null until an item is set.
    return mBoundObject;
  }

  /**
   * Left to the subclass, which decides how the item is applied to the views above.
   */
  public abstract void setBoundObject(@Nullable ObservableSections.RecommendTabItem boundObject);

  /**
   * The views must be passed in the order of the parameters, because each one is assigned to the
   * field of the same name; swapping two views of the same type would compile but bind the wrong
   * view.
   */
  protected CustomizableTwoColumnItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableTwoColumnItemBars,
      LinearLayout customizableTwoColumnItemBlackBar,
      LinearLayout customizableTwoColumnItemBlackBarIcons,
      AppCompatTextView customizableTwoColumnItemBlackBarText,
      AppCompatTextView customizableTwoColumnItemBlueBar,
      LinearLayout customizableTwoColumnItemBottomArea,
      ImageView customizableTwoColumnItemBottomRightImage,
      LikeButtonForCustomizableSection customizableTwoColumnItemBtnLike,
      ImageView customizableTwoColumnItemImage, TextView customizableTwoColumnItemNone,
      AppCompatTextView customizableTwoColumnItemSubTitle,
      AppCompatTextView customizableTwoColumnItemTitle,
      FixedAspectRatioFrameLayout customizableTwoColumnItemTopArea,
      ImageView customizableTwoColumnItemUserImage,
      AppCompatTextView customizableTwoColumnItemUserName,
      AppCompatTextView customizableTwoColumnItemWhiteBar) {
    // The base class is set up first, and only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableTwoColumnItemBars = customizableTwoColumnItemBars;
    this.customizableTwoColumnItemBlackBar = customizableTwoColumnItemBlackBar;
    this.customizableTwoColumnItemBlackBarIcons = customizableTwoColumnItemBlackBarIcons;
    this.customizableTwoColumnItemBlackBarText = customizableTwoColumnItemBlackBarText;
    this.customizableTwoColumnItemBlueBar = customizableTwoColumnItemBlueBar;
    this.customizableTwoColumnItemBottomArea = customizableTwoColumnItemBottomArea;
    this.customizableTwoColumnItemBottomRightImage = customizableTwoColumnItemBottomRightImage;
    this.customizableTwoColumnItemBtnLike = customizableTwoColumnItemBtnLike;
    this.customizableTwoColumnItemImage = customizableTwoColumnItemImage;
    this.customizableTwoColumnItemNone = customizableTwoColumnItemNone;
    this.customizableTwoColumnItemSubTitle = customizableTwoColumnItemSubTitle;
    this.customizableTwoColumnItemTitle = customizableTwoColumnItemTitle;
    this.customizableTwoColumnItemTopArea = customizableTwoColumnItemTopArea;
    this.customizableTwoColumnItemUserImage = customizableTwoColumnItemUserImage;
    this.customizableTwoColumnItemUserName = customizableTwoColumnItemUserName;
    this.customizableTwoColumnItemWhiteBar = customizableTwoColumnItemWhiteBar;
  }
}
