/*
 * Exposes typed references to the views of the garage_activity_layout resource and one bindable
 * GarageViewModel, so callers reach the views without looking them up. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id. The non-deprecated overloads first supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract: a subclass implements setViewModel and the rebinding, while this class only holds
 * the views and the current view model, and instances come from the static factories rather than
 * the protected constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.resized.ResizedTextView;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.garage.GarageViewModel;

public abstract class GarageActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomNaviView bottomNavi;

  @NonNull
  public final ImageView garageActivityLayoutTitleBackground;

  @NonNull
  public final Button garageAddClipButton;

  @NonNull
  public final CoordinatorLayout garageArticleLayout;

  @NonNull
  public final ResizedTextView garageExistBackgroundTitle;

  @NonNull
  public final FrameLayout garageForFragmentLayout;

  @NonNull
  public final FrameLayout garageForFragmentLayout2;

  @NonNull
  public final LinearLayout garageFrameLayout;

  /**
   * The only nested binding and the only nullable view field here. The subclass passes null when
   * the share-menu view is absent from the inflated layout, so check it before use.
   */
  @Nullable
  public final DetailShareMenuBinding garageLayoutShareMenu;

  @NonNull
  public final ImageView garageMenuButton;

  @NonNull
  public final ImageView garageMessageButton;

  @NonNull
  public final ConstraintLayout garageNavigation;

  @NonNull
  public final TextView garageNoBackgroundTitle;

  @NonNull
  public final ImageView garageNoneArrow;

  @NonNull
  public final WebView garagePlusProfileInfo;

  @NonNull
  public final ExRecyclerView garageRecyclerView;

  @NonNull
  public final ImageView garageUnderArrow;

  /**
   * Current view model. The subclass writes it in setViewModel and getViewModel reads it back; it
   * is null until a view model is set.
   */
  @Bindable
  protected GarageViewModel mViewModel;

  /**
   * Stores each view exactly as passed, without checks. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected GarageActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNaviView bottomNavi, ImageView garageActivityLayoutTitleBackground,
      Button garageAddClipButton, CoordinatorLayout garageArticleLayout,
      ResizedTextView garageExistBackgroundTitle, FrameLayout garageForFragmentLayout,
      FrameLayout garageForFragmentLayout2, LinearLayout garageFrameLayout,
      DetailShareMenuBinding garageLayoutShareMenu, ImageView garageMenuButton,
      ImageView garageMessageButton, ConstraintLayout garageNavigation,
      TextView garageNoBackgroundTitle, ImageView garageNoneArrow, WebView garagePlusProfileInfo,
      ExRecyclerView garageRecyclerView, ImageView garageUnderArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavi = bottomNavi;
    this.garageActivityLayoutTitleBackground = garageActivityLayoutTitleBackground;
    this.garageAddClipButton = garageAddClipButton;
    this.garageArticleLayout = garageArticleLayout;
    this.garageExistBackgroundTitle = garageExistBackgroundTitle;
    this.garageForFragmentLayout = garageForFragmentLayout;
    this.garageForFragmentLayout2 = garageForFragmentLayout2;
    this.garageFrameLayout = garageFrameLayout;
    this.garageLayoutShareMenu = garageLayoutShareMenu;
    this.garageMenuButton = garageMenuButton;
    this.garageMessageButton = garageMessageButton;
    this.garageNavigation = garageNavigation;
    this.garageNoBackgroundTitle = garageNoBackgroundTitle;
    this.garageNoneArrow = garageNoneArrow;
    this.garagePlusProfileInfo = garagePlusProfileInfo;
    this.garageRecyclerView = garageRecyclerView;
    this.garageUnderArrow = garageUnderArrow;
  }

  /**
   * Abstract so the subclass can both store the value in mViewModel and schedule a rebind.
   * Assigning the field directly would skip the rebind, and the views would keep stale values.
   */
  public abstract void setViewModel(@Nullable GarageViewModel viewModel);

  @Nullable
  public GarageViewModel getViewModel() {
    // Returns the stored field only; it does not read anything back from the views.
    return mViewModel;
  }

  @NonNull
  public static GarageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true
    // the new view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GarageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageActivityLayoutBinding>inflateInternal(inflater, R.layout.garage_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GarageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GarageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<GarageActivityLayoutBinding>inflateInternal(inflater, R.layout.garage_activity_layout, null, false, component);
  }

  @NonNull
  public static GarageActivityLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static GarageActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the cast holds only when the view really
    // came from garage_activity_layout.
    return (GarageActivityLayoutBinding)bind(component, view, R.layout.garage_activity_layout);
  }
}
