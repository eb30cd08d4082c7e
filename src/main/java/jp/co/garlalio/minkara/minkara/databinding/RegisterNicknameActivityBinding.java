/*
 * Declares the typed handle for the register_nickname_activity layout: a ViewDataBinding subclass
 * that exposes ten view references, including the nickname EditText, and a bindable
 * RegisterNicknameViewModel slot. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel and
 * hands its looked-up views to this constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname.RegisterNicknameViewModel;

public abstract class RegisterNicknameActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout nickNameBalloon;

  @NonNull
  public final TextView nickNameBalloonText;

  @NonNull
  public final ImageView nickNameCheckIcon;

  @NonNull
  public final ProgressBar nickNameCheckProgress;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final RelativeLayout nickNameNextBtn;

  @NonNull
  public final ImageView nickNameNextIcon;

  @NonNull
  public final TextView nickNameNextText;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * Set by the concrete subclass in setViewModel. It is read by getViewModel, by rebinding, by
   * click dispatch and by the text write-back listener.
   */
  @Bindable
  protected RegisterNicknameViewModel mViewModel;

  /**
   * Stores views the subclass has already found. _localFieldCount is the number of observable
   * slots it tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected RegisterNicknameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, RelativeLayout nickNameBalloon,
      TextView nickNameBalloonText, ImageView nickNameCheckIcon, ProgressBar nickNameCheckProgress,
      EditText nickNameEdit, RelativeLayout nickNameNextBtn, ImageView nickNameNextIcon,
      TextView nickNameNextText, RelativeLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.nickNameBalloon = nickNameBalloon;
    this.nickNameBalloonText = nickNameBalloonText;
    this.nickNameCheckIcon = nickNameCheckIcon;
    this.nickNameCheckProgress = nickNameCheckProgress;
    this.nickNameEdit = nickNameEdit;
    this.nickNameNextBtn = nickNameNextBtn;
    this.nickNameNextIcon = nickNameNextIcon;
    this.nickNameNextText = nickNameNextText;
    this.titleArea = titleArea;
  }

  /**
   * Implemented by the subclass so that storing the model also marks dirty flags and schedules a
   * rebind. Null is allowed; typed text and clicks then go nowhere.
   */
  public abstract void setViewModel(@Nullable RegisterNicknameViewModel viewModel);

  @Nullable
  public RegisterNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and gives the root no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<RegisterNicknameActivityBinding>inflateInternal(inflater, R.layout.register_nickname_activity, null, false, component);
  }

  @NonNull
  public static RegisterNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterNicknameActivityBinding>inflateInternal(inflater, R.layout.register_nickname_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterNicknameActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from register_nickname_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterNicknameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this class's implementation for this layout id.
    return (RegisterNicknameActivityBinding)bind(component, view, R.layout.register_nickname_activity);
  }
}
