/*
 * Declares the data-binding type for the car review posting screen, which exposes one FrameLayout
 * container and a bindable CarReviewPostViewModel. The subclass implements setViewModel, and the
 * getter returns the stored field. Every inflate and bind overload targets
 * R.layout.activity_car_review_post, and those without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewPostViewModel;

public abstract class ActivityCarReviewPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout browserFragmentContainer;

  /**
   * Only the subclass's setViewModel writes this, so it stays null until that is called.
   */
  @Bindable
  protected CarReviewPostViewModel mViewModel;

  protected ActivityCarReviewPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout browserFragmentContainer) {
    // The base class receives the root and the observable field count before the container
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.browserFragmentContainer = browserFragmentContainer;
  }

  public abstract void setViewModel(@Nullable CarReviewPostViewModel viewModel);

  @Nullable
  public CarReviewPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCarReviewPostBinding>inflateInternal(inflater, R.layout.activity_car_review_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarReviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so no parent layout params are applied and the caller must
    // attach the returned root.
    return ViewDataBinding.<ActivityCarReviewPostBinding>inflateInternal(inflater, R.layout.activity_car_review_post, null, false, component);
  }

  public static ActivityCarReviewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarReviewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the same layout as this binding.
    return (ActivityCarReviewPostBinding)bind(component, view, R.layout.activity_car_review_post);
  }
}
