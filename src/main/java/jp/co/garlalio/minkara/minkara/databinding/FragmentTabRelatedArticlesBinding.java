/*
 * Declares the data-binding contract for fragment_tab_related_articles: a FrameLayout
 * notFoundText, a RecyclerView, and two bindable variables, a RelatedArticlesTabFragment and a
 * RelatedArticlesTabViewModel. Subclasses supply the setters, and the getters return the stored
 * fields. The static inflate and bind methods all reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using the default binding component when none is
 * passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesTabFragment;
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel;

public abstract class FragmentTabRelatedArticlesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so subclass setters can write it; null until setView is called.
   */
  @Bindable
  protected RelatedArticlesTabFragment mView;

  @Bindable
  protected RelatedArticlesTabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentTabRelatedArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout notFoundText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFoundText = notFoundText;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable RelatedArticlesTabFragment view);

  @Nullable
  public RelatedArticlesTabFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable RelatedArticlesTabViewModel viewModel);

  @Nullable
  public RelatedArticlesTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the explicit type argument
    // types the result.
    return ViewDataBinding.<FragmentTabRelatedArticlesBinding>inflateInternal(inflater, R.layout.fragment_tab_related_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result's root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentTabRelatedArticlesBinding>inflateInternal(inflater, R.layout.fragment_tab_related_articles, null, false, component);
  }

  @NonNull
  public static FragmentTabRelatedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabRelatedArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id, hence the cast.
    return (FragmentTabRelatedArticlesBinding)bind(component, view, R.layout.fragment_tab_related_articles);
  }
}
