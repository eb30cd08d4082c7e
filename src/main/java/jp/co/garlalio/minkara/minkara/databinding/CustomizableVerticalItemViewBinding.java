/*
 * Holds typed references to the sixteen views of the customizable_vertical_item_view layout, plus
 * one bindable VerticalItem, for a data-binding layout whose concrete subclass implements
 * setBoundObject. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The factories differ only in whether a parent, an
 * attach flag and a binding component are given, and those without a component use
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance from a factory, then set the
 * item with setBoundObject and read it back with getBoundObject.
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
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;

public abstract class CustomizableVerticalItemViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor, so callers can change the views'
   * contents but cannot swap in a different view.
   */
  @NonNull
  public final LinearLayout customizableVerticalItemBars;

  @NonNull
  public final LinearLayout customizableVerticalItemBlackBar;

  @NonNull
  public final LinearLayout customizableVerticalItemBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableVerticalItemBlackBarText;

  @NonNull
  public final AppCompatTextView customizableVerticalItemBlueBar;

  @NonNull
  public final AppCompatTextView customizableVerticalItemBody;

  @NonNull
  public final LikeButtonForCustomizableSection customizableVerticalItemBtnLike;

  @NonNull
  public final ImageView customizableVerticalItemImage;

  @NonNull
  public final LinearLayout customizableVerticalItemMain;

  @NonNull
  public final LinearLayout customizableVerticalItemMainSub;

  @NonNull
  public final AppCompatTextView customizableVerticalItemSubTitle;

  @NonNull
  public final AppCompatTextView customizableVerticalItemTitle;

  @NonNull
  public final FixedAspectRatioFrameLayout customizableVerticalItemTopArea;

  @NonNull
  public final ImageView customizableVerticalItemUserImage;

  @NonNull
  public final AppCompatTextView customizableVerticalItemUserName;

  @NonNull
  public final AppCompatTextView customizableVerticalItemWhiteBar;

  @Bindable
  protected ListItemForCustomizableAdapter.VerticalItem mBoundObject;

  /**
   * Receives each view already resolved from the inflated hierarchy and passes the binding
   * component, root and local field count up to ViewDataBinding. Several parameters share a type,
   * so the arguments must arrive in this declared order; a swap would compile but wire the wrong
   * view into a field.
   */
  protected CustomizableVerticalItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableVerticalItemBars,
      LinearLayout customizableVerticalItemBlackBar,
      LinearLayout customizableVerticalItemBlackBarIcons,
      AppCompatTextView customizableVerticalItemBlackBarText,
      AppCompatTextView customizableVerticalItemBlueBar,
      AppCompatTextView customizableVerticalItemBody,
      LikeButtonForCustomizableSection customizableVerticalItemBtnLike,
      ImageView customizableVerticalItemImage, LinearLayout customizableVerticalItemMain,
      LinearLayout customizableVerticalItemMainSub,
      AppCompatTextView customizableVerticalItemSubTitle,
      AppCompatTextView customizableVerticalItemTitle,
      FixedAspectRatioFrameLayout customizableVerticalItemTopArea,
      ImageView customizableVerticalItemUserImage,
      AppCompatTextView customizableVerticalItemUserName,
      AppCompatTextView customizableVerticalItemWhiteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableVerticalItemBars = customizableVerticalItemBars;
    this.customizableVerticalItemBlackBar = customizableVerticalItemBlackBar;
    this.customizableVerticalItemBlackBarIcons = customizableVerticalItemBlackBarIcons;
    this.customizableVerticalItemBlackBarText = customizableVerticalItemBlackBarText;
    this.customizableVerticalItemBlueBar = customizableVerticalItemBlueBar;
    this.customizableVerticalItemBody = customizableVerticalItemBody;
    this.customizableVerticalItemBtnLike = customizableVerticalItemBtnLike;
    this.customizableVerticalItemImage = customizableVerticalItemImage;
    this.customizableVerticalItemMain = customizableVerticalItemMain;
    this.customizableVerticalItemMainSub = customizableVerticalItemMainSub;
    this.customizableVerticalItemSubTitle = customizableVerticalItemSubTitle;
    this.customizableVerticalItemTitle = customizableVerticalItemTitle;
    this.customizableVerticalItemTopArea = customizableVerticalItemTopArea;
    this.customizableVerticalItemUserImage = customizableVerticalItemUserImage;
    this.customizableVerticalItemUserName = customizableVerticalItemUserName;
    this.customizableVerticalItemWhiteBar = customizableVerticalItemWhiteBar;
  }

  /**
   * Left to the concrete subclass; the annotation allows null as the item.
   */
  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.VerticalItem boundObject);

  /**
   * Returns mBoundObject as is, which is null if nothing has assigned it.
   */
  @Nullable
  public ListItemForCustomizableAdapter.VerticalItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Passes the default component, so this form and the deprecated one below inflate the same
   * layout; with attachToRoot false the root only supplies LayoutParams.
   */
  @NonNull
  public static CustomizableVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.customizable_vertical_item_view and returns its binding
    // typed as this class.
    return ViewDataBinding.<CustomizableVerticalItemViewBinding>inflateInternal(inflater, R.layout.customizable_vertical_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout_ attributes are not turned into
    // LayoutParams until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mirror the inflater-only overload above.
    return ViewDataBinding.<CustomizableVerticalItemViewBinding>inflateInternal(inflater, R.layout.customizable_vertical_item_view, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a customizable_vertical_item_view
   * layout.
   */
  @NonNull
  public static CustomizableVerticalItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableVerticalItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (CustomizableVerticalItemViewBinding)bind(component, view, R.layout.customizable_vertical_item_view);
  }
}
