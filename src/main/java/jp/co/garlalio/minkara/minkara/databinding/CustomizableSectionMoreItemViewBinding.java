/*
 * Holds the footer LinearLayout and its TextView from customizable_section_more_item_view, along
 * with the SectionMoreItem shown there. The inflate and bind overloads without a component use
 * DataBindingUtil's default, then delegate to inflateInternal or ViewDataBinding.bind for this
 * layout. Storing the item goes through the abstract setBoundObject. In
 * CustomizableSectionMoreItemViewBindingImpl, that setter also schedules a refresh of the footer's
 * visibility.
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

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;

public abstract class CustomizableSectionMoreItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customizableSectionFooter;

  @NonNull
  public final TextView customizableSectionFooterText;

  /**
   * CustomizableSectionMoreItemViewBindingImpl reads this item both to compute footer visibility
   * and when the footer is clicked. A null item leaves the footer visible and makes clicks do
   * nothing.
   */
  @Bindable
  protected ListItemForCustomizableAdapter.SectionMoreItem mBoundObject;

  /**
   * Stores the footer and its text view; the count of watched observable fields passes through to
   * ViewDataBinding unchanged.
   */
  protected CustomizableSectionMoreItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableSectionFooter,
      TextView customizableSectionFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableSectionFooter = customizableSectionFooter;
    this.customizableSectionFooterText = customizableSectionFooterText;
  }

  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.SectionMoreItem boundObject);

  @Nullable
  public ListItemForCustomizableAdapter.SectionMoreItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Requires a non-null parent and supplies the default component.
   */
  @NonNull
  public static CustomizableSectionMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableSectionMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomizableSectionMoreItemViewBinding>inflateInternal(inflater, R.layout.customizable_section_more_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static CustomizableSectionMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root.
   */
  @Deprecated
  @NonNull
  public static CustomizableSectionMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableSectionMoreItemViewBinding>inflateInternal(inflater, R.layout.customizable_section_more_item_view, null, false, component);
  }

  public static CustomizableSectionMoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind builds for this layout id.
   */
  @Deprecated
  public static CustomizableSectionMoreItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableSectionMoreItemViewBinding)bind(component, view, R.layout.customizable_section_more_item_view);
  }
}
