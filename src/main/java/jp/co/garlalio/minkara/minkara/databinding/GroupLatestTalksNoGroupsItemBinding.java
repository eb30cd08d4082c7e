/*
 * Declares the root layout and title text view of the group_latest_talks_no_groups_item layout,
 * together with the GroupLatestTalksNoGroupsItem they show. Static inflate and bind methods create
 * or attach a binding for that layout, and the non-deprecated forms pass the default
 * DataBindingUtil component. The concrete subclass fills the view fields and implements
 * setBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksNoGroupsItem;

public abstract class GroupLatestTalksNoGroupsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupLatestTalksGroupItemRoot;

  @NonNull
  public final TextView groupLatestTalksGroupItemTitleText;

  @Bindable
  protected GroupLatestTalksNoGroupsItem mBoundObject;

  protected GroupLatestTalksNoGroupsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupLatestTalksGroupItemRoot,
      TextView groupLatestTalksGroupItemTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLatestTalksGroupItemRoot = groupLatestTalksGroupItemRoot;
    this.groupLatestTalksGroupItemTitleText = groupLatestTalksGroupItemTitleText;
  }

  public abstract void setBoundObject(@Nullable GroupLatestTalksNoGroupsItem boundObject);

  @Nullable
  public GroupLatestTalksNoGroupsItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GroupLatestTalksNoGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksNoGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupLatestTalksNoGroupsItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_no_groups_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLatestTalksNoGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksNoGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupLatestTalksNoGroupsItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_no_groups_item, null, false, component);
  }

  public static GroupLatestTalksNoGroupsItemBinding bind(@NonNull View view) {
    // The view must be the root of a group_latest_talks_no_groups_item layout, because the binding
    // is resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLatestTalksNoGroupsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupLatestTalksNoGroupsItemBinding)bind(component, view, R.layout.group_latest_talks_no_groups_item);
  }
}
