/*
 * Declares the data-binding base for a mute list row layout: four view fields fixed at
 * construction and a bindable NormalMuteListItem held in mItem. The static inflate and bind
 * methods create instances from R.layout.mute_list_item through ViewDataBinding. The overloads
 * lacking a component argument use DataBindingUtil's default component, while setItem is left to a
 * concrete subclass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.mute.NormalMuteListItem;

public abstract class MuteListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recyclerItem;

  @NonNull
  public final RelativeLayout userLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout variableArea;

  /**
   * Stays null until a subclass's setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected NormalMuteListItem mItem;

  protected MuteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recyclerItem, RelativeLayout userLabel, TextView userName,
      LinearLayout variableArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItem = recyclerItem;
    this.userLabel = userLabel;
    this.userName = userName;
    this.variableArea = variableArea;
  }

  public abstract void setItem(@Nullable NormalMuteListItem item);

  @Nullable
  public NormalMuteListItem getItem() {
    return mItem;
  }

  @NonNull
  public static MuteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, in which case the row gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuteListItemBinding>inflateInternal(inflater, R.layout.mute_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MuteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row is returned detached.
    return ViewDataBinding.<MuteListItemBinding>inflateInternal(inflater, R.layout.mute_list_item, null, false, component);
  }

  public static MuteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mute_list_item layout, since the returned binding is cast to
    // this type.
    return (MuteListItemBinding)bind(component, view, R.layout.mute_list_item);
  }
}
