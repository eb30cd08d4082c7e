/*
 * Declares the abstract data binding for the follow_list_activity layout: it holds the header, the
 * title, the swipe-to-refresh wrapper, the list and the not-found area with its text and button,
 * plus a bindable ListBaseViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. Both
 * routes use DataBindingUtil's default component unless the caller passes one. A subclass supplies
 * setViewModel, and getViewModel reads back whatever it stored.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel;

public abstract class FollowListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout followListHeader;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout notFoundArea;

  @NonNull
  public final TextView notFoundBtn;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final CustomSwipeRefreshLayout swipeLayout;

  @Bindable
  protected ListBaseViewModel mViewModel;

  /**
   * The subclass resolves every view before calling this, so the argument order must match the
   * field list exactly. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FollowListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout followListHeader, TextView headerTitle,
      RecyclerView list, LinearLayout notFoundArea, TextView notFoundBtn, TextView notFoundText,
      CustomSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.followListHeader = followListHeader;
    this.headerTitle = headerTitle;
    this.list = list;
    this.notFoundArea = notFoundArea;
    this.notFoundBtn = notFoundBtn;
    this.notFoundText = notFoundText;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations must write the model into mViewModel, or getViewModel will keep returning the
   * old value.
   */
  public abstract void setViewModel(@Nullable ListBaseViewModel viewModel);

  @Nullable
  public ListBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FollowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<FollowListActivityBinding>inflateInternal(inflater, R.layout.follow_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FollowListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FollowListActivityBinding>inflateInternal(inflater, R.layout.follow_list_activity, null, false, component);
  }

  public static FollowListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the follow_list_activity layout id; the cast assumes the view was
    // inflated from that layout.
    return (FollowListActivityBinding)bind(component, view, R.layout.follow_list_activity);
  }
}
