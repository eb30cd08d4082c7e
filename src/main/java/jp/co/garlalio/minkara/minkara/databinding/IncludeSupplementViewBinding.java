/*
 * Declares the binding contract for the include_supplement_view layout: a caution string, an
 * optional maximum length and a text string. Current values are held in protected @Bindable fields
 * and returned as-is by the getters. Storing a value is left to abstract setters, so the subclass
 * controls how a change reaches the views. Instances are made through the inflate and bind
 * overloads, which resolve to the data binding library with this layout id and use the default
 * component when none is passed.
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
 * Base binding for R.layout.include_supplement_view.
 */
public abstract class IncludeSupplementViewBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mCaution;

  /**
   * A boxed Integer, so null is a possible value distinct from 0. Anything unboxing it must check
   * for null first.
   */
  @Bindable
  protected java.lang.Integer mMaxLength;

  @Bindable
  protected java.lang.String mText;

  /**
   * The field count goes to ViewDataBinding unchanged. It is the number of observable fields the
   * subclass watches.
   */
  protected IncludeSupplementViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters below only echo the fields, so they return whatever a subclass setter last stored.
   */
  public abstract void setCaution(@Nullable java.lang.String caution);

  @Nullable
  public java.lang.String getCaution() {
    return mCaution;
  }

  /**
   * Accepts null, so a caller can clear a limit that was set before.
   */
  public abstract void setMaxLength(@Nullable java.lang.Integer maxLength);

  @Nullable
  public java.lang.Integer getMaxLength() {
    return mMaxLength;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static IncludeSupplementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSupplementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<IncludeSupplementViewBinding>inflateInternal(inflater, R.layout.include_supplement_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSupplementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSupplementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no parent layout params.
    return ViewDataBinding.<IncludeSupplementViewBinding>inflateInternal(inflater, R.layout.include_supplement_view, null, false, component);
  }

  public static IncludeSupplementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSupplementViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding class for an already inflated
    // view.
    return (IncludeSupplementViewBinding)bind(component, view, R.layout.include_supplement_view);
  }
}
