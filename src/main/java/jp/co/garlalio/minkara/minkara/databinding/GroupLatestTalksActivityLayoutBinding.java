/*
 * Declares the abstract data-binding class for group_latest_talks_activity_layout. It has public
 * fields for a SwipeRefreshLayout, an ImageView, a ConstraintLayout, a RecyclerView and a
 * TextView, plus a bindable view model slot. A concrete subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods here ask the data-binding library to build
 * the binding for this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated ones let a caller supply their own.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel;

public abstract class GroupLatestTalksActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout groupLatestTalksSwipeLayout;

  @NonNull
  public final ImageView groupLatestTalksTopItemCreateButton;

  @NonNull
  public final ConstraintLayout groupLatestTalksTopItemNavigation;

  @NonNull
  public final RecyclerView groupLatestTalksTopItemRecyclerView;

  @NonNull
  public final TextView groupLatestTalksTopItemTitle;

  /**
   * Holds the model last passed to setViewModel, and is null until one is set. The subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected GroupLatestTalksViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected GroupLatestTalksActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout groupLatestTalksSwipeLayout,
      ImageView groupLatestTalksTopItemCreateButton,
      ConstraintLayout groupLatestTalksTopItemNavigation,
      RecyclerView groupLatestTalksTopItemRecyclerView, TextView groupLatestTalksTopItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLatestTalksSwipeLayout = groupLatestTalksSwipeLayout;
    this.groupLatestTalksTopItemCreateButton = groupLatestTalksTopItemCreateButton;
    this.groupLatestTalksTopItemNavigation = groupLatestTalksTopItemNavigation;
    this.groupLatestTalksTopItemRecyclerView = groupLatestTalksTopItemRecyclerView;
    this.groupLatestTalksTopItemTitle = groupLatestTalksTopItemTitle;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GroupLatestTalksViewModel viewModel);

  @Nullable
  public GroupLatestTalksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupLatestTalksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching it to root when attachToRoot is true, and returns
    // the binding it creates for this layout id.
    return ViewDataBinding.<GroupLatestTalksActivityLayoutBinding>inflateInternal(inflater, R.layout.group_latest_talks_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLatestTalksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLatestTalksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupLatestTalksActivityLayoutBinding>inflateInternal(inflater, R.layout.group_latest_talks_activity_layout, null, false, component);
  }

  public static GroupLatestTalksActivityLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLatestTalksActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast here. The
    // view must come from group_latest_talks_activity_layout.
    return (GroupLatestTalksActivityLayoutBinding)bind(component, view, R.layout.group_latest_talks_activity_layout);
  }
}
