/*
 * Declares the data-binding base for the mute list screen layout: five view fields set once in the
 * constructor, plus a bindable MuteListViewModel held in mViewModel. Instances come from the
 * static inflate and bind methods, which resolve the layout by resource ID through
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component. setViewModel is left abstract for a concrete subclass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListViewModel;

public abstract class MuteListActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout muteListHeader;

  @NonNull
  public final TextView muteListNotFoundText;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected MuteListViewModel mViewModel;

  protected MuteListActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView headerTitle, RecyclerView list, LinearLayout muteListHeader,
      TextView muteListNotFoundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerTitle = headerTitle;
    this.list = list;
    this.muteListHeader = muteListHeader;
    this.muteListNotFoundText = muteListNotFoundText;
  }

  /**
   * Declared abstract so the concrete binding decides how storing the view model affects
   * rebinding.
   */
  public abstract void setViewModel(@Nullable MuteListViewModel viewModel);

  @Nullable
  public MuteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MuteListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mute_list_activity_layout and produces its binding; the
    // @Deprecated overloads let a caller pass an explicit binding component.
    return ViewDataBinding.<MuteListActivityLayoutBinding>inflateInternal(inflater, R.layout.mute_list_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MuteListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MuteListActivityLayoutBinding>inflateInternal(inflater, R.layout.mute_list_activity_layout, null, false, component);
  }

  public static MuteListActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuteListActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must come from
    // mute_list_activity_layout.
    return (MuteListActivityLayoutBinding)bind(component, view, R.layout.mute_list_activity_layout);
  }
}
