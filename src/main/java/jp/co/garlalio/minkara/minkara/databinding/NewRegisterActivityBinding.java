/*
 * Declares the abstract binding for new_register_activity. It exposes seven views of the screen as
 * public final fields and one nullable NewRegisterViewModel variable. The concrete subclass
 * locates the views and passes them to the constructor in a fixed order, where they are stored
 * once and never replaced. The static inflate and bind factories resolve to
 * R.layout.new_register_activity, with the non-deprecated overloads inserting DataBindingUtil's
 * default component before forwarding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.new_register_activity.
 */
public abstract class NewRegisterActivityBinding extends ViewDataBinding {
  /**
   * The view fields below are set once in the constructor and never reassigned, so callers may
   * keep references to them for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView announce;

  @NonNull
  public final android.widget.ImageButton headerBtn;

  @NonNull
  public final android.widget.LinearLayout newRegisterBackground;

  @NonNull
  public final android.widget.TextView newRegisterTermsOfService;

  @NonNull
  public final android.widget.TextView registerPrivacyCenterText;

  @NonNull
  public final android.widget.TextView registerPrivacyPolicyText;

  @NonNull
  public final android.widget.Button yahooLogin;

  /**
   * Bindable so BR.viewModel exists; written by the subclass's setViewModel and read both when
   * binding and on each click.
   */
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass casts its bindings entries. Several
   * parameters share the TextView type, so swapping two would still compile but would wire the
   * wrong views.
   */
  protected NewRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView announce,
      android.widget.ImageButton headerBtn,
      android.widget.LinearLayout newRegisterBackground,
      android.widget.TextView newRegisterTermsOfService,
      android.widget.TextView registerPrivacyCenterText,
      android.widget.TextView registerPrivacyPolicyText,
      android.widget.Button yahooLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announce = announce;
    this.headerBtn = headerBtn;
    this.newRegisterBackground = newRegisterBackground;
    this.newRegisterTermsOfService = newRegisterTermsOfService;
    this.registerPrivacyCenterText = registerPrivacyCenterText;
    this.registerPrivacyPolicyText = registerPrivacyPolicyText;
    this.yahooLogin = yahooLogin;
  }

  /**
   * Implementations also decide from this value whether click handlers are attached: they are
   * attached only when it is non-null.
   */
  public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel viewModel);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRegisterActivityBinding>inflateInternal(inflater, R.layout.new_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return ViewDataBinding.<NewRegisterActivityBinding>inflateInternal(inflater, R.layout.new_register_activity, null, false, component);
  }

  public static NewRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for R.layout.new_register_activity to this type.
    return (NewRegisterActivityBinding)bind(component, view, R.layout.new_register_activity);
  }
}
