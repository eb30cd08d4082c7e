/*
 * Declares the data-binding API for the top_information_area layout: a bound InformationAreaItem,
 * the topInformation text view, and static inflate and bind factories. It extends ViewDataBinding,
 * so instances come from ViewDataBinding.inflateInternal or bind using the layout id and a binding
 * component. setBoundObject is left abstract for the concrete subclass. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;

public abstract class TopInformationAreaBinding extends ViewDataBinding {
  @Bindable
  protected ListItemForCustomizableAdapter.InformationAreaItem mBoundObject;

  /**
   * The constructor receives this view already resolved.
   */
  public final TextView topInformation;

  protected TopInformationAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topInformation = topInformation;
  }

  /**
   * Returns the last value passed to setBoundObject, or null if none has been set.
   */
  public ListItemForCustomizableAdapter.InformationAreaItem getBoundObject() {
    return mBoundObject;
  }

  public abstract void setBoundObject(
      @Nullable ListItemForCustomizableAdapter.InformationAreaItem boundObject);

  @NonNull
  public static TopInformationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopInformationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library picks the concrete class for this layout id; the type argument only
    // fixes the static result type.
    return ViewDataBinding.<TopInformationAreaBinding>inflateInternal(inflater, R.layout.top_information_area, root, attachToRoot, component);
  }

  @NonNull
  public static TopInformationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopInformationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopInformationAreaBinding>inflateInternal(inflater, R.layout.top_information_area, null, false, component);
  }

  public static TopInformationAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopInformationAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view by layout id and casts the result. The cast fails
    // if the view was not inflated from top_information_area.
    return (TopInformationAreaBinding)bind(component, view, R.layout.top_information_area);
  }
}
