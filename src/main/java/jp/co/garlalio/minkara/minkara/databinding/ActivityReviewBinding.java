/*
 * Gives typed access to the activity_review layout: its fragment container, the draft-count frame
 * and text, and the toolbar are public final fields, and the activity and view model are held as
 * bindable variables. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_review, and the bind overloads reach ViewDataBinding.bind. The library then
 * builds the concrete subclass that implements the abstract setters. Callers read views straight
 * from the fields instead of looking them up.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.ReviewViewModel;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout partsDraftListCountFrame;

  @NonNull
  public final TextView partsDraftListCountText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReviewActivity mView;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * The subclass must pass the four views in this parameter order. Swapping the two FrameLayout
   * arguments would still compile but would put the wrong view in each field.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout, FrameLayout partsDraftListCountFrame,
      TextView partsDraftListCountText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.partsDraftListCountFrame = partsDraftListCountFrame;
    this.partsDraftListCountText = partsDraftListCountText;
    this.toolbar = toolbar;
  }

  public abstract void setView(ReviewActivity view);

  public ReviewActivity getView() {
    return mView;
  }

  public abstract void setViewModel(ReviewViewModel viewModel);

  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, using DataBindingUtil's default, which
    // is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still refers
    // to the inflated layout's own views.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_review; a view from another layout
    // yields a different binding type.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
