/*
 * Holds typed references to the views of the customizable_two_column_layout layout, along with a
 * bindable TwoColumnItems value, so callers can fill the layout without looking views up
 * themselves. The view fields form two parallel sets, one for the first item and one for the
 * second, that share the same name suffixes, plus a root LinearLayout. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, which build a concrete subclass and pass the found views to the protected
 * constructor. Subclasses must implement setBoundObject, and getBoundObject only returns what that
 * method stored in mBoundObject.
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
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;

public abstract class CustomizableTwoColumnLayoutBinding extends ViewDataBinding {
  /**
   * Fields from here through customizableTwoColumnFirstItemWhiteBar belong to the first item, and
   * the customizableTwoColumnItemSecond fields repeat the same suffixes for the second item.
   * Adding a view to one set means adding a field, a constructor parameter and an assignment, each
   * in matching position.
   */
  @NonNull
  public final LinearLayout customizableTwoColumnFirstItemBars;

  @NonNull
  public final LinearLayout customizableTwoColumnFirstItemBlackBar;

  @NonNull
  public final LinearLayout customizableTwoColumnFirstItemBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemBlackBarText;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemBlueBar;

  @NonNull
  public final LinearLayout customizableTwoColumnFirstItemBottomArea;

  @NonNull
  public final ImageView customizableTwoColumnFirstItemBottomRightImage;

  /**
   * Typed as the custom like-button class rather than a plain View, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final LikeButtonForCustomizableSection customizableTwoColumnFirstItemBtnLike;

  @NonNull
  public final ImageView customizableTwoColumnFirstItemImage;

  @NonNull
  public final TextView customizableTwoColumnFirstItemNone;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemSubTitle;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemTitle;

  /**
   * Typed as the custom frame layout, so callers get its own methods directly rather than a plain
   * FrameLayout.
   */
  @NonNull
  public final FixedAspectRatioFrameLayout customizableTwoColumnFirstItemTopArea;

  @NonNull
  public final ImageView customizableTwoColumnFirstItemUserImage;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemUserName;

  @NonNull
  public final AppCompatTextView customizableTwoColumnFirstItemWhiteBar;

  /**
   * The second item's set, in the same suffix order as the first; note the prefix here is
   * ItemSecond rather than SecondItem.
   */
  @NonNull
  public final LinearLayout customizableTwoColumnItemSecondBars;

  @NonNull
  public final LinearLayout customizableTwoColumnItemSecondBlackBar;

  @NonNull
  public final LinearLayout customizableTwoColumnItemSecondBlackBarIcons;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondBlackBarText;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondBlueBar;

  @NonNull
  public final LinearLayout customizableTwoColumnItemSecondBottomArea;

  @NonNull
  public final ImageView customizableTwoColumnItemSecondBottomRightImage;

  @NonNull
  public final LikeButtonForCustomizableSection customizableTwoColumnItemSecondBtnLike;

  @NonNull
  public final ImageView customizableTwoColumnItemSecondImage;

  @NonNull
  public final TextView customizableTwoColumnItemSecondNone;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondSubTitle;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondTitle;

  @NonNull
  public final FixedAspectRatioFrameLayout customizableTwoColumnItemSecondTopArea;

  @NonNull
  public final ImageView customizableTwoColumnItemSecondUserImage;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondUserName;

  @NonNull
  public final AppCompatTextView customizableTwoColumnItemSecondWhiteBar;

  /**
   * Typed root container; unlike getRoot(), which ViewDataBinding types as a plain View, this
   * needs no cast.
   */
  @NonNull
  public final LinearLayout customizableTwoColumnLinearLayoutRoot;

  @Bindable
  protected ListItemForCustomizableAdapter.TwoColumnItems mBoundObject;

  /**
   * Views arrive positionally in the order the subclass pulls them out of its bindings array. Many
   * parameters share a type (LinearLayout, AppCompatTextView, ImageView), so swapping two of them
   * still compiles but wires a field to the wrong view.
   */
  protected CustomizableTwoColumnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableTwoColumnFirstItemBars,
      LinearLayout customizableTwoColumnFirstItemBlackBar,
      LinearLayout customizableTwoColumnFirstItemBlackBarIcons,
      AppCompatTextView customizableTwoColumnFirstItemBlackBarText,
      AppCompatTextView customizableTwoColumnFirstItemBlueBar,
      LinearLayout customizableTwoColumnFirstItemBottomArea,
      ImageView customizableTwoColumnFirstItemBottomRightImage,
      LikeButtonForCustomizableSection customizableTwoColumnFirstItemBtnLike,
      ImageView customizableTwoColumnFirstItemImage, TextView customizableTwoColumnFirstItemNone,
      AppCompatTextView customizableTwoColumnFirstItemSubTitle,
      AppCompatTextView customizableTwoColumnFirstItemTitle,
      FixedAspectRatioFrameLayout customizableTwoColumnFirstItemTopArea,
      ImageView customizableTwoColumnFirstItemUserImage,
      AppCompatTextView customizableTwoColumnFirstItemUserName,
      AppCompatTextView customizableTwoColumnFirstItemWhiteBar,
      LinearLayout customizableTwoColumnItemSecondBars,
      LinearLayout customizableTwoColumnItemSecondBlackBar,
      LinearLayout customizableTwoColumnItemSecondBlackBarIcons,
      AppCompatTextView customizableTwoColumnItemSecondBlackBarText,
      AppCompatTextView customizableTwoColumnItemSecondBlueBar,
      LinearLayout customizableTwoColumnItemSecondBottomArea,
      ImageView customizableTwoColumnItemSecondBottomRightImage,
      LikeButtonForCustomizableSection customizableTwoColumnItemSecondBtnLike,
      ImageView customizableTwoColumnItemSecondImage, TextView customizableTwoColumnItemSecondNone,
      AppCompatTextView customizableTwoColumnItemSecondSubTitle,
      AppCompatTextView customizableTwoColumnItemSecondTitle,
      FixedAspectRatioFrameLayout customizableTwoColumnItemSecondTopArea,
      ImageView customizableTwoColumnItemSecondUserImage,
      AppCompatTextView customizableTwoColumnItemSecondUserName,
      AppCompatTextView customizableTwoColumnItemSecondWhiteBar,
      LinearLayout customizableTwoColumnLinearLayoutRoot) {
    // The base class keeps the component and root and sizes its table of observable listeners from
    // _localFieldCount, one slot per observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableTwoColumnFirstItemBars = customizableTwoColumnFirstItemBars;
    this.customizableTwoColumnFirstItemBlackBar = customizableTwoColumnFirstItemBlackBar;
    this.customizableTwoColumnFirstItemBlackBarIcons = customizableTwoColumnFirstItemBlackBarIcons;
    this.customizableTwoColumnFirstItemBlackBarText = customizableTwoColumnFirstItemBlackBarText;
    this.customizableTwoColumnFirstItemBlueBar = customizableTwoColumnFirstItemBlueBar;
    this.customizableTwoColumnFirstItemBottomArea = customizableTwoColumnFirstItemBottomArea;
    this.customizableTwoColumnFirstItemBottomRightImage = customizableTwoColumnFirstItemBottomRightImage;
    this.customizableTwoColumnFirstItemBtnLike = customizableTwoColumnFirstItemBtnLike;
    this.customizableTwoColumnFirstItemImage = customizableTwoColumnFirstItemImage;
    this.customizableTwoColumnFirstItemNone = customizableTwoColumnFirstItemNone;
    this.customizableTwoColumnFirstItemSubTitle = customizableTwoColumnFirstItemSubTitle;
    this.customizableTwoColumnFirstItemTitle = customizableTwoColumnFirstItemTitle;
    this.customizableTwoColumnFirstItemTopArea = customizableTwoColumnFirstItemTopArea;
    this.customizableTwoColumnFirstItemUserImage = customizableTwoColumnFirstItemUserImage;
    this.customizableTwoColumnFirstItemUserName = customizableTwoColumnFirstItemUserName;
    this.customizableTwoColumnFirstItemWhiteBar = customizableTwoColumnFirstItemWhiteBar;
    this.customizableTwoColumnItemSecondBars = customizableTwoColumnItemSecondBars;
    this.customizableTwoColumnItemSecondBlackBar = customizableTwoColumnItemSecondBlackBar;
    this.customizableTwoColumnItemSecondBlackBarIcons = customizableTwoColumnItemSecondBlackBarIcons;
    this.customizableTwoColumnItemSecondBlackBarText = customizableTwoColumnItemSecondBlackBarText;
    this.customizableTwoColumnItemSecondBlueBar = customizableTwoColumnItemSecondBlueBar;
    this.customizableTwoColumnItemSecondBottomArea = customizableTwoColumnItemSecondBottomArea;
    this.customizableTwoColumnItemSecondBottomRightImage = customizableTwoColumnItemSecondBottomRightImage;
    this.customizableTwoColumnItemSecondBtnLike = customizableTwoColumnItemSecondBtnLike;
    this.customizableTwoColumnItemSecondImage = customizableTwoColumnItemSecondImage;
    this.customizableTwoColumnItemSecondNone = customizableTwoColumnItemSecondNone;
    this.customizableTwoColumnItemSecondSubTitle = customizableTwoColumnItemSecondSubTitle;
    this.customizableTwoColumnItemSecondTitle = customizableTwoColumnItemSecondTitle;
    this.customizableTwoColumnItemSecondTopArea = customizableTwoColumnItemSecondTopArea;
    this.customizableTwoColumnItemSecondUserImage = customizableTwoColumnItemSecondUserImage;
    this.customizableTwoColumnItemSecondUserName = customizableTwoColumnItemSecondUserName;
    this.customizableTwoColumnItemSecondWhiteBar = customizableTwoColumnItemSecondWhiteBar;
    this.customizableTwoColumnLinearLayoutRoot = customizableTwoColumnLinearLayoutRoot;
  }

  /**
   * Abstract because storing the value, marking it dirty and scheduling a rebind are left to the
   * concrete subclass; null is accepted.
   */
  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.TwoColumnItems boundObject);

  /**
   * Returns null until a subclass has stored a value, or after null was set.
   */
  @Nullable
  public ListItemForCustomizableAdapter.TwoColumnItems getBoundObject() {
    return mBoundObject;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null unless one was
   * installed with setDefaultComponent. When attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static CustomizableTwoColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept for callers that pass a component explicitly. inflateInternal
   * inflates the fixed layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static CustomizableTwoColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomizableTwoColumnLayoutBinding>inflateInternal(inflater, R.layout.customizable_two_column_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ parameters are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static CustomizableTwoColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with an explicit component: root is null and attachToRoot
   * is false.
   */
  @NonNull
  @Deprecated
  public static CustomizableTwoColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableTwoColumnLayoutBinding>inflateInternal(inflater, R.layout.customizable_two_column_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from customizable_two_column_layout instead of inflating a new
   * one.
   */
  @NonNull
  public static CustomizableTwoColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout; the layout id is passed so the binder for
   * this layout is chosen.
   */
  @NonNull
  @Deprecated
  public static CustomizableTwoColumnLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableTwoColumnLayoutBinding)bind(component, view, R.layout.customizable_two_column_layout);
  }
}
