/*
 * Declares the binding contract for the include_parts_review_form layout: a disable flag, a hint,
 * a button click listener and a text string. Values live in protected @Bindable fields read by
 * plain getters. Setting them is abstract, so a subclass decides how a change reaches the views.
 * Callers get an instance through the inflate and bind overloads, which resolve to the data
 * binding library with this layout id and fall back to the default component when none is passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.include_parts_review_form.
 */
public abstract class IncludePartsReviewFormBinding extends ViewDataBinding {
  /**
   * A primitive, so it starts false and cannot hold null. A boxed value must be unboxed before it
   * reaches setDisable.
   */
  @Bindable
  protected boolean mDisable;

  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected android.view.View.OnClickListener mOnClickButton;

  @Bindable
  protected java.lang.String mText;

  /**
   * The field count goes to ViewDataBinding unchanged. It is the number of observable fields the
   * subclass watches.
   */
  protected IncludePartsReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters below only echo the fields, so they report what a subclass setter last stored.
   */
  public abstract void setDisable(boolean disable);

  public boolean getDisable() {
    return mDisable;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  /**
   * Null is accepted here, as for hint and text.
   */
  public abstract void setOnClickButton(@Nullable android.view.View.OnClickListener onClickButton);

  @Nullable
  public android.view.View.OnClickListener getOnClickButton() {
    return mOnClickButton;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static IncludePartsReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartsReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<IncludePartsReviewFormBinding>inflateInternal(inflater, R.layout.include_parts_review_form, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePartsReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartsReviewFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no parent layout params.
    return ViewDataBinding.<IncludePartsReviewFormBinding>inflateInternal(inflater, R.layout.include_parts_review_form, null, false, component);
  }

  public static IncludePartsReviewFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePartsReviewFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding class for an already inflated
    // view.
    return (IncludePartsReviewFormBinding)bind(component, view, R.layout.include_parts_review_form);
  }
}
