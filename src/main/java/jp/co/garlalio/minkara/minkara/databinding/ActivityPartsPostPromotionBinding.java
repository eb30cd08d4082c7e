/*
 * Binds the activity_parts_post_promotion layout, holding its views as typed final fields plus a
 * bindable PartsPostPromotionViewModel and PartsPostPromotionActivity. The static inflate methods
 * create the hierarchy from R.layout.activity_parts_post_promotion, and bind wraps one that
 * already exists. Each of them returns a concrete subclass built through ViewDataBinding helpers.
 * The subclass implements the setters; the getters read the protected fields it shares.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel;

public abstract class ActivityPartsPostPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button choiceFour;

  @NonNull
  public final Button choiceOne;

  @NonNull
  public final Button choiceThree;

  @NonNull
  public final Button choiceTwo;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout notShowAgain;

  @NonNull
  public final TextView otherPartsPostText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  @Bindable
  protected PartsPostPromotionViewModel mViewModel;

  @Bindable
  protected PartsPostPromotionActivity mView;

  /**
   * Takes each view already found in the inflated layout and stores it once, so the fields never
   * change afterwards.
   */
  protected ActivityPartsPostPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, ConstraintLayout bottom, CheckBox checkbox,
      Button choiceFour, Button choiceOne, Button choiceThree, Button choiceTwo, ImageButton close,
      ConstraintLayout notShowAgain, TextView otherPartsPostText, TextView subtitle, TextView title,
      ConstraintLayout top) {
    // Must come first; gives ViewDataBinding the component, the root view and the count of
    // observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.choiceFour = choiceFour;
    this.choiceOne = choiceOne;
    this.choiceThree = choiceThree;
    this.choiceTwo = choiceTwo;
    this.close = close;
    this.notShowAgain = notShowAgain;
    this.otherPartsPostText = otherPartsPostText;
    this.subtitle = subtitle;
    this.title = title;
    this.top = top;
  }

  /**
   * Abstract so the subclass controls storage and refresh; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable PartsPostPromotionViewModel viewModel);

  @Nullable
  public PartsPostPromotionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PartsPostPromotionActivity view);

  @Nullable
  public PartsPostPromotionActivity getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set app-wide;
   * attachToRoot decides whether the result is added to root or only uses its layout parameters.
   */
  @NonNull
  public static ActivityPartsPostPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsPostPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartsPostPromotionBinding>inflateInternal(inflater, R.layout.activity_parts_post_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartsPostPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsPostPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityPartsPostPromotionBinding>inflateInternal(inflater, R.layout.activity_parts_post_promotion, null, false, component);
  }

  /**
   * Wraps an existing hierarchy rather than inflating a new one.
   */
  @NonNull
  public static ActivityPartsPostPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsPostPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_parts_post_promotion, because the layout id is fixed here
    // and the result is cast to this type.
    return (ActivityPartsPostPromotionBinding)bind(component, view, R.layout.activity_parts_post_promotion);
  }
}
