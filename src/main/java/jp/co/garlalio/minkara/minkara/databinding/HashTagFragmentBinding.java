/*
 * Declares the binding for the hash_tag_fragment layout: six view fields, the bound
 * HashTagViewModel and static factories. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the hash_tag_fragment layout id. The overloads without a component
 * argument supply DataBindingUtil's default component. setViewModel is abstract, so the subclass
 * decides how a new view model leads to a rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView;
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout;
import jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel;

public abstract class HashTagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HashTagAutoCompleteTextView hashTagAutoCompleteTextView;

  @NonNull
  public final TextView hashTagCompleteText;

  @NonNull
  public final LinearLayout hashTagInputLayout;

  @NonNull
  public final ConstraintLayout hashTagNavigation;

  @NonNull
  public final TextView hashTagTitle;

  @NonNull
  public final FlowLayout selectTagLayout;

  @Bindable
  protected HashTagViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change callbacks. The view arguments are stored in the public fields in the order given.
   */
  protected HashTagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HashTagAutoCompleteTextView hashTagAutoCompleteTextView, TextView hashTagCompleteText,
      LinearLayout hashTagInputLayout, ConstraintLayout hashTagNavigation, TextView hashTagTitle,
      FlowLayout selectTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTagAutoCompleteTextView = hashTagAutoCompleteTextView;
    this.hashTagCompleteText = hashTagCompleteText;
    this.hashTagInputLayout = hashTagInputLayout;
    this.hashTagNavigation = hashTagNavigation;
    this.hashTagTitle = hashTagTitle;
    this.selectTagLayout = selectTagLayout;
  }

  /**
   * Implementations store the view model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable HashTagViewModel viewModel);

  @Nullable
  public HashTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HashTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflation, so with true the new layout is added to parent.
    return ViewDataBinding.<HashTagFragmentBinding>inflateInternal(inflater, R.layout.hash_tag_fragment, parent, attachToRoot, component);
  }

  @NonNull
  public static HashTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent from which to derive layout params.
    return ViewDataBinding.<HashTagFragmentBinding>inflateInternal(inflater, R.layout.hash_tag_fragment, null, false, component);
  }

  @NonNull
  public static HashTagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // hash_tag_fragment.
    return (HashTagFragmentBinding)bind(component, view, R.layout.hash_tag_fragment);
  }
}
