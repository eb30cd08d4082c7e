/*
 * Serves as the base type for the progress_bar_item data binding and declares no bound views of
 * its own. Every static entry point delegates to ViewDataBinding with R.layout.progress_bar_item.
 * Where no component is given, each uses the default binding component from DataBindingUtil. The
 * concrete object returned comes from the library's mapping for that layout.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class ProgressBarItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * ProgressBarItemBindingImpl and ProgressBarItemBindingSw360dpImpl both pass 0.
   */
  protected ProgressBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgressBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.progress_bar_item, root, attachToRoot, component);
  }
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgressBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.progress_bar_item, null, false, component);
  }
  public static ProgressBarItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ProgressBarItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from progress_bar_item. bind looks up the
    // implementation from that layout id and the view it is given.
    return (ProgressBarItemBinding)bind(component, view, R.layout.progress_bar_item);
  }
}
