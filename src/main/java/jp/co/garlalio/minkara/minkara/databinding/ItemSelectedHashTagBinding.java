/*
 * Gives typed access to the item_selected_hash_tag layout and the HashTagListItem shown in it. The
 * static inflate methods build the layout and return a binding for it, and the bind methods wrap a
 * view that is already inflated. The concrete subclass stores the item given to setViewModel and
 * refreshes the views from it, and getViewModel reads that same item back.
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
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem;

public abstract class ItemSelectedHashTagBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setViewModel, and getViewModel returns it as is; it is null
   * until an item is set.
   */
  @Bindable
  protected HashTagListItem mViewModel;

  protected ItemSelectedHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this: it stores the item and marks the binding as needing a refresh,
   * so the row follows the new item.
   */
  public abstract void setViewModel(@Nullable HashTagListItem viewModel);

  @Nullable
  public HashTagListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectedHashTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are handed on to the inflation, with the same meaning they have
    // for LayoutInflater.inflate.
    return ViewDataBinding.<ItemSelectedHashTagBinding>inflateInternal(inflater, R.layout.item_selected_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemSelectedHashTagBinding>inflateInternal(inflater, R.layout.item_selected_hash_tag, null, false, component);
  }

  public static ItemSelectedHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_selected_hash_tag; that layout id is passed so the
    // lookup binds against it.
    return (ItemSelectedHashTagBinding)bind(component, view, R.layout.item_selected_hash_tag);
  }
}
