/*
 * Declares the data-binding type for the car review detail screen. It holds final references to
 * the layout's app bar, toolbar and title, web view container, clip button, footer and share-menu
 * include bindings, and bottom navigation. It also holds two bindable variables, the activity and
 * its view model. Subclasses implement setView and setViewModel, which decide whether a variable
 * change triggers a rebind. Every inflate and bind overload resolves to
 * R.layout.activity_car_review_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel;

public abstract class ActivityCarReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNaviView bottomNavi;

  @NonNull
  public final FrameLayout carReviewDetailView;

  @NonNull
  public final CustomWebview carReviewDetailWebview;

  @NonNull
  public final Button detailAddClipDialog;

  /**
   * This is the binding of an included footer layout rather than a raw view, so the views nested
   * in it are reached through it.
   */
  @NonNull
  public final FrgDetailFootter4btnBinding detailLayoutFootter4btn;

  @NonNull
  public final DetailShareMenuBinding detailLayoutShareMenu;

  @NonNull
  public final LinearLayout noteDetailFotterArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only the subclass's setView writes this, and getView reads it, so it holds whatever the last
   * setView call passed, which may be null.
   */
  @Bindable
  protected CarReviewDetailActivity mView;

  @Bindable
  protected CarReviewDetailViewModel mViewModel;

  /**
   * The subclass locates these views in the inflated hierarchy first. The base constructor
   * receives the root and the count of observable local fields before the fields are assigned.
   */
  protected ActivityCarReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNaviView bottomNavi, FrameLayout carReviewDetailView,
      CustomWebview carReviewDetailWebview, Button detailAddClipDialog,
      FrgDetailFootter4btnBinding detailLayoutFootter4btn,
      DetailShareMenuBinding detailLayoutShareMenu, LinearLayout noteDetailFotterArea,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavi = bottomNavi;
    this.carReviewDetailView = carReviewDetailView;
    this.carReviewDetailWebview = carReviewDetailWebview;
    this.detailAddClipDialog = detailAddClipDialog;
    this.detailLayoutFootter4btn = detailLayoutFootter4btn;
    this.detailLayoutShareMenu = detailLayoutShareMenu;
    this.noteDetailFotterArea = noteDetailFotterArea;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * This is abstract so the concrete binding decides whether a new view model marks anything
   * dirty; the getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable CarReviewDetailViewModel viewModel);

  @Nullable
  public CarReviewDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable CarReviewDetailActivity view);

  @Nullable
  public CarReviewDetailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root and returns the binding matched to that
    // layout; attachToRoot behaves as it does in LayoutInflater.
    return ViewDataBinding.<ActivityCarReviewDetailBinding>inflateInternal(inflater, R.layout.activity_car_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must place the returned
    // root, for example with setContentView.
    return ViewDataBinding.<ActivityCarReviewDetailBinding>inflateInternal(inflater, R.layout.activity_car_review_detail, null, false, component);
  }

  public static ActivityCarReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on that view having come from the
    // same layout.
    return (ActivityCarReviewDetailBinding)bind(component, view, R.layout.activity_car_review_detail);
  }
}
