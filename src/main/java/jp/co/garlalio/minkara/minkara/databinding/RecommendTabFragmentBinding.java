/*
 * Abstract data binding for the recommend tab layout. It exposes the swipe-refresh container, the
 * list, the search row, the search field and the top frame as final fields, and it holds the view
 * model that the concrete subclass binds. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.recommend_tab_fragment. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent().
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel;

public abstract class RecommendTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout homeTabSwipeLayout;

  @NonNull
  public final ExRecyclerView recyclerViewList;

  @NonNull
  public final LinearLayout searchKeywordBase;

  @NonNull
  public final FocusManagableEditText searchKeywordEdittext;

  @NonNull
  public final FrameLayout topLayoutRoot;

  /**
   * getViewModel reads this field, and the subclass's setViewModel writes it before requesting a
   * rebind.
   */
  @Bindable
  protected RecommendTabViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will register.
   * The view arguments arrive already located by the subclass.
   */
  protected RecommendTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout homeTabSwipeLayout, ExRecyclerView recyclerViewList,
      LinearLayout searchKeywordBase, FocusManagableEditText searchKeywordEdittext,
      FrameLayout topLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabSwipeLayout = homeTabSwipeLayout;
    this.recyclerViewList = recyclerViewList;
    this.searchKeywordBase = searchKeywordBase;
    this.searchKeywordEdittext = searchKeywordEdittext;
    this.topLayoutRoot = topLayoutRoot;
  }

  /**
   * Implementations must store the view model and mark the binding dirty so executeBindings
   * re-reads its observables.
   */
  public abstract void setViewModel(@Nullable RecommendTabViewModel viewModel);

  @Nullable
  public RecommendTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, giving a root that is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root receives no layout params from
    // a parent.
    return (RecommendTabFragmentBinding)ViewDataBinding.<RecommendTabFragmentBinding>inflateInternal(inflater, R.layout.recommend_tab_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument path, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent is used for layout params, and it is attached only when attachToRoot is true.
    return (RecommendTabFragmentBinding)ViewDataBinding.<RecommendTabFragmentBinding>inflateInternal(inflater, R.layout.recommend_tab_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendTabFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in is expected to be the root of recommend_tab_fragment, because the result
    // is cast to this binding type.
    return (RecommendTabFragmentBinding)bind(bindingComponent, view, R.layout.recommend_tab_fragment);
  }
}
