/*
 * Typed binding for the customizable_tag_item_view layout, with a RecommendTabItem as its bound
 * variable. The static factories inflate or wrap a view for that layout id, using the default
 * component when none is given. mBoundObject holds the current item for getBoundObject. The
 * concrete subclass implements setBoundObject and turns it into text and click handling.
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
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;

public abstract class CustomizableTagItemViewBinding extends ViewDataBinding {
  @Bindable
  protected ObservableSections.RecommendTabItem mBoundObject;

  @NonNull
  public static CustomizableTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tag item layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomizableTagItemViewBinding>inflateInternal(inflater, R.layout.customizable_tag_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and receives no parent layout params.
    return ViewDataBinding.<CustomizableTagItemViewBinding>inflateInternal(inflater, R.layout.customizable_tag_item_view, null, false, component);
  }

  public static CustomizableTagItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableTagItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (CustomizableTagItemViewBinding)bind(component, view, R.layout.customizable_tag_item_view);
  }

  @Nullable
  public ObservableSections.RecommendTabItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * The subclass's version also sets a dirty bit and requests a rebind, so the text updates on the
   * next pass.
   */
  public abstract void setBoundObject(@Nullable ObservableSections.RecommendTabItem boundObject);

  protected CustomizableTagItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count tells the base class how many observable slots to reserve; the tag
    // item subclass passes 1, for the title.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
