/*
 * Declares the public contract of a binding for the include_drop_view layout, which carries a
 * click listener, a hint and a text string. The current values sit in protected @Bindable fields
 * read by plain getters. Storing a new value is left to abstract setters, so a subclass decides
 * how a change reaches the views. Instances come from the static inflate and bind overloads, which
 * resolve to the data binding library with this layout id and use the default component when none
 * is given.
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
 * Base binding for R.layout.include_drop_view.
 */
public abstract class IncludeDropViewBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected java.lang.String mHint;

  /**
   * Null is allowed for all three fields, and they stay null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * The local field count is handed to ViewDataBinding unchanged. It is the number of observable
   * fields the subclass watches.
   */
  protected IncludeDropViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters below only echo the fields, so they report whatever a subclass setter last stored.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  /**
   * The binding registers no observable fields, so no field change concerns it.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static IncludeDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name this layout id, so a renamed layout must change both of them
    // and the bind call.
    return ViewDataBinding.<IncludeDropViewBinding>inflateInternal(inflater, R.layout.include_drop_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDropViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must add the root view to a container itself.
    return ViewDataBinding.<IncludeDropViewBinding>inflateInternal(inflater, R.layout.include_drop_view, null, false, component);
  }

  public static IncludeDropViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDropViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for a view already inflated from
    // this layout.
    return (IncludeDropViewBinding)bind(component, view, R.layout.include_drop_view);
  }
}
