/*
 * Holds the typed view fields for the notify_setting_activity data-binding layout and the bindable
 * NotifySettingViewModel it displays. The class is abstract: a subclass sets the fields through
 * the protected constructor and implements setViewModel. The static inflate and bind methods all
 * go through ViewDataBinding with the layout id and a binding component. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel;

public abstract class NotifySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button settingBtnPost;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushNotice;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndcomment;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndfollow;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndgroup;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndlike;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndmessage;

  @NonNull
  public final CheckedTextView settingCheckedtxtPushSndteikibin;

  @NonNull
  public final FrameLayout settingLayoutMenuHeader;

  /**
   * Starts out null. getViewModel returns it as is, so it stays null until a subclass's
   * setViewModel stores a model here.
   */
  @Bindable
  protected NotifySettingViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observable fields the base class tracks for this layout; the view arguments are only stored.
   */
  protected NotifySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button settingBtnPost, CheckedTextView settingCheckedtxtPushNotice,
      CheckedTextView settingCheckedtxtPushSndcomment,
      CheckedTextView settingCheckedtxtPushSndfollow,
      CheckedTextView settingCheckedtxtPushSndgroup, CheckedTextView settingCheckedtxtPushSndlike,
      CheckedTextView settingCheckedtxtPushSndmessage,
      CheckedTextView settingCheckedtxtPushSndteikibin, FrameLayout settingLayoutMenuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBtnPost = settingBtnPost;
    this.settingCheckedtxtPushNotice = settingCheckedtxtPushNotice;
    this.settingCheckedtxtPushSndcomment = settingCheckedtxtPushSndcomment;
    this.settingCheckedtxtPushSndfollow = settingCheckedtxtPushSndfollow;
    this.settingCheckedtxtPushSndgroup = settingCheckedtxtPushSndgroup;
    this.settingCheckedtxtPushSndlike = settingCheckedtxtPushSndlike;
    this.settingCheckedtxtPushSndmessage = settingCheckedtxtPushSndmessage;
    this.settingCheckedtxtPushSndteikibin = settingCheckedtxtPushSndteikibin;
    this.settingLayoutMenuHeader = settingLayoutMenuHeader;
  }

  /**
   * Left to the subclass, which must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(NotifySettingViewModel viewModel);

  public NotifySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<NotifySettingActivityBinding>inflateInternal(inflater, R.layout.notify_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<NotifySettingActivityBinding>inflateInternal(inflater, R.layout.notify_setting_activity, null, false, component);
  }

  @NonNull
  public static NotifySettingActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the layout id and returns a ViewDataBinding, hence the cast to this
    // type.
    return (NotifySettingActivityBinding)bind(component, view, R.layout.notify_setting_activity);
  }
}
