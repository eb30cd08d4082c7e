/*
 * Abstract base for a layout that has no bindable values and no view fields; it offers only static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal, or bind, with
 * R.layout.include_drop_round_primary_view.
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
 * Base binding for R.layout.include_drop_round_primary_view.
 */
public abstract class IncludeDropRoundPrimaryViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through; the subclass passes 0, since it watches no
   * fields.
   */
  protected IncludeDropRoundPrimaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeDropRoundPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDropRoundPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDropRoundPrimaryViewBinding>inflateInternal(inflater, R.layout.include_drop_round_primary_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDropRoundPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDropRoundPrimaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller must add.
    return ViewDataBinding.<IncludeDropRoundPrimaryViewBinding>inflateInternal(inflater, R.layout.include_drop_round_primary_view, null, false, component);
  }

  public static IncludeDropRoundPrimaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDropRoundPrimaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.include_drop_round_primary_view for this cast to hold.
    return (IncludeDropRoundPrimaryViewBinding)bind(component, view, R.layout.include_drop_round_primary_view);
  }
}
