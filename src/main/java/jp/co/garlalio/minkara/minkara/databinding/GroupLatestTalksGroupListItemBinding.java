/*
 * Declares the abstract data-binding class for group_latest_talks_group_list_item, exposing one
 * RecyclerView and a bindable GroupLatestTalksGroupListItem slot. A concrete subclass implements
 * setBoundObject. The static inflate and bind methods ask the data-binding library to create the
 * binding for this layout id. They use DataBindingUtil's default component unless a deprecated
 * overload supplies one.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksGroupListItem;

public abstract class GroupLatestTalksGroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView garageAttachedPartsItemRecyclerView;

  /**
   * Returned by getBoundObject, and null until a value is assigned.
   */
  @Bindable
  protected GroupLatestTalksGroupListItem mBoundObject;

  /**
   * The RecyclerView is found elsewhere and passed in. The base class keeps the root and the
   * tracked field count.
   */
  protected GroupLatestTalksGroupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView garageAttachedPartsItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageAttachedPartsItemRecyclerView = garageAttachedPartsItemRecyclerView;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setBoundObject(@Nullable GroupLatestTalksGroupListItem boundObject);

  @Nullable
  public GroupLatestTalksGroupListItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GroupLatestTalksGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching it to root when asked to, and builds the binding
    // for this layout id.
    return ViewDataBinding.<GroupLatestTalksGroupListItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLatestTalksGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GroupLatestTalksGroupListItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_group_list_item, null, false, component);
  }

  public static GroupLatestTalksGroupListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLatestTalksGroupListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from group_latest_talks_group_list_item.
    return (GroupLatestTalksGroupListItemBinding)bind(component, view, R.layout.group_latest_talks_group_list_item);
  }
}
