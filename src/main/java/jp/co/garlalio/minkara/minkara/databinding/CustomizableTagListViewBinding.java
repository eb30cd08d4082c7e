/*
 * Typed binding for the customizable_tag_list_view layout. It exposes the layout's RecyclerView as
 * customizableTagListRecyclerView and declares no bound variable. The static inflate and bind
 * factories fix the layout id and fall back to the default component. The subclass supplies the
 * RecyclerView through the protected constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;

public abstract class CustomizableTagListViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; since the binding sets no data, callers configure the list
   * through this reference directly.
   */
  @NonNull
  public final RecyclerView customizableTagListRecyclerView;

  @NonNull
  public static CustomizableTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomizableTagListViewBinding>inflateInternal(inflater, R.layout.customizable_tag_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizableTagListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<CustomizableTagListViewBinding>inflateInternal(inflater, R.layout.customizable_tag_list_view, null, false, component);
  }

  public static CustomizableTagListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableTagListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (CustomizableTagListViewBinding)bind(component, view, R.layout.customizable_tag_list_view);
  }

  protected CustomizableTagListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customizableTagListRecyclerView) {
    // The count passed here is 0 in the subclass, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableTagListRecyclerView = customizableTagListRecyclerView;
  }
}
