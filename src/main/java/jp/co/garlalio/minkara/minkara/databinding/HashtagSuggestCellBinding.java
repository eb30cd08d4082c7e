/*
 * Declares the binding for the hashtag_suggest_cell layout: its two text views, the bound
 * DetailTagListItem and static factories. Each inflate and bind overload routes to ViewDataBinding
 * with the hashtag_suggest_cell layout id. The overloads without a component argument use
 * DataBindingUtil's default component, and the concrete subclass supplies setViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem;

public abstract class HashtagSuggestCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView hashTagCount;

  @NonNull
  public final TextView hashTagName;

  /**
   * Current item, returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected DetailTagListItem mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass may watch. The argument order
   * fixes which view each field receives.
   */
  protected HashtagSuggestCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hashTagCount, TextView hashTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTagCount = hashTagCount;
    this.hashTagName = hashTagName;
  }

  public abstract void setViewModel(@Nullable DetailTagListItem viewModel);

  @Nullable
  public DetailTagListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HashtagSuggestCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. A true attachToRoot adds the new root
    // to parent.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagSuggestCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HashtagSuggestCellBinding>inflateInternal(inflater, R.layout.hashtag_suggest_cell, parent, attachToRoot, component);
  }

  @NonNull
  public static HashtagSuggestCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagSuggestCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HashtagSuggestCellBinding>inflateInternal(inflater, R.layout.hashtag_suggest_cell, null, false, component);
  }

  @NonNull
  public static HashtagSuggestCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagSuggestCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from hashtag_suggest_cell.
    return (HashtagSuggestCellBinding)bind(component, view, R.layout.hashtag_suggest_cell);
  }
}
