/*
 * Gives typed access to the activity_related_articles layout: its tab layout, toolbar and view
 * pager are public final fields, and the activity and view model are held as bindable variables.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_related_articles, and each bind overload ends in ViewDataBinding.bind, so the
 * library builds the concrete subclass. That subclass implements the abstract setters and writes
 * values into the views. The getters just return whatever a setter last stored.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel;

public abstract class ActivityRelatedArticlesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setView stores a value; getView returns the last stored value unchanged.
   */
  @Bindable
  protected RelatedArticlesActivity mView;

  @Bindable
  protected RelatedArticlesViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated tree; _localFieldCount is
   * handed straight to ViewDataBinding along with the component and root.
   */
  protected ActivityRelatedArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setView(RelatedArticlesActivity view);

  public RelatedArticlesActivity getView() {
    return mView;
  }

  public abstract void setViewModel(RelatedArticlesViewModel viewModel);

  public RelatedArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still refers
    // to the inflated layout's own views.
    return ViewDataBinding.<ActivityRelatedArticlesBinding>inflateInternal(inflater, R.layout.activity_related_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // layout params from any container.
    return ViewDataBinding.<ActivityRelatedArticlesBinding>inflateInternal(inflater, R.layout.activity_related_articles, null, false, component);
  }

  public static ActivityRelatedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelatedArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_related_articles, since the library
    // chooses the binding class by that layout id.
    return (ActivityRelatedArticlesBinding)bind(component, view, R.layout.activity_related_articles);
  }
}
