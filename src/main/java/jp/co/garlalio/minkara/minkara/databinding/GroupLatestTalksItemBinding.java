/*
 * Declares the views of the group_latest_talks_item layout and the GroupLatestTalksItem they show.
 * Static inflate and bind factories return a binding for that layout. The concrete subclass fills
 * the view fields through the constructor and implements setBoundObject, and callers read the item
 * back with getBoundObject. The non-deprecated overloads pass the default DataBindingUtil
 * component, while the deprecated ones accept a component explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksItem;

public abstract class GroupLatestTalksItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupLatestTalksGroupItemBody;

  @NonNull
  public final LinearLayout groupLatestTalksGroupItemBottomLayout;

  @NonNull
  public final TextView groupLatestTalksGroupItemGroupName;

  @NonNull
  public final ImageView groupLatestTalksGroupItemIconNotification;

  @NonNull
  public final ImageView groupLatestTalksGroupItemImage;

  @NonNull
  public final ConstraintLayout groupLatestTalksGroupItemRoot;

  @NonNull
  public final TextView groupLatestTalksGroupItemTitleText;

  @NonNull
  public final TextView groupLatestTalksGroupItemUpdateDate;

  @Bindable
  protected GroupLatestTalksItem mBoundObject;

  protected GroupLatestTalksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupLatestTalksGroupItemBody, LinearLayout groupLatestTalksGroupItemBottomLayout,
      TextView groupLatestTalksGroupItemGroupName,
      ImageView groupLatestTalksGroupItemIconNotification, ImageView groupLatestTalksGroupItemImage,
      ConstraintLayout groupLatestTalksGroupItemRoot,
      TextView groupLatestTalksGroupItemTitleText,
      TextView groupLatestTalksGroupItemUpdateDate) {
    // _localFieldCount is the number of observable values the subclass watches;
    // GroupLatestTalksItemBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLatestTalksGroupItemBody = groupLatestTalksGroupItemBody;
    this.groupLatestTalksGroupItemBottomLayout = groupLatestTalksGroupItemBottomLayout;
    this.groupLatestTalksGroupItemGroupName = groupLatestTalksGroupItemGroupName;
    this.groupLatestTalksGroupItemIconNotification = groupLatestTalksGroupItemIconNotification;
    this.groupLatestTalksGroupItemImage = groupLatestTalksGroupItemImage;
    this.groupLatestTalksGroupItemRoot = groupLatestTalksGroupItemRoot;
    this.groupLatestTalksGroupItemTitleText = groupLatestTalksGroupItemTitleText;
    this.groupLatestTalksGroupItemUpdateDate = groupLatestTalksGroupItemUpdateDate;
  }

  public abstract void setBoundObject(@Nullable GroupLatestTalksItem boundObject);

  @Nullable
  public GroupLatestTalksItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GroupLatestTalksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates group_latest_talks_item and returns its binding cast to this type.
    return ViewDataBinding.<GroupLatestTalksItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLatestTalksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupLatestTalksItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_item, null, false, component);
  }

  public static GroupLatestTalksItemBinding bind(@NonNull View view) {
    // The view must be the root of a group_latest_talks_item layout, because the binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLatestTalksItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupLatestTalksItemBinding)bind(component, view, R.layout.group_latest_talks_item);
  }
}
