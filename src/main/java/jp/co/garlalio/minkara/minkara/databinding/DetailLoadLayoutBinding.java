/*
 * Declares the data-binding class for detail_load_layout, exposing its reload FrameLayout and its
 * ProgressBar with no bindable variables. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.detail_load_layout. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). DetailLoadLayoutBindingImpl supplies the concrete binding
 * logic.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class DetailLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailReloadBtn;

  @NonNull
  public final ProgressBar detailRotateWheel;

  /**
   * Stores the two views resolved by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected DetailLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailReloadBtn, ProgressBar detailRotateWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailReloadBtn = detailReloadBtn;
    this.detailRotateWheel = detailRotateWheel;
  }

  @NonNull
  public static DetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DetailLoadLayoutBinding>inflateInternal(inflater, R.layout.detail_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so layout_ attributes on the root are not applied
    // until it gets a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLoadLayoutBinding>inflateInternal(inflater, R.layout.detail_load_layout, null, false, component);
  }

  @NonNull
  public static DetailLoadLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated detail_load_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for this layout id.
    return (DetailLoadLayoutBinding)bind(component, view, R.layout.detail_load_layout);
  }
}
