/*
 * Holds the section-title TextView and the LinearLayout around it from
 * customizable_section_title_item_view, together with the SectionNameItem they show. The inflate
 * and bind overloads without a component supply DataBindingUtil's default and delegate to their
 * deprecated forms, which inflate or bind this layout through ViewDataBinding. The item is read
 * through getBoundObject, while storing it is left to a concrete subclass's setBoundObject.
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

public abstract class CustomizableSectionTitleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView customizableSectionTitle;

  @NonNull
  public final LinearLayout customizableSectionViewName;

  /**
   * Protected so that the subclass implementing setBoundObject can store the item here; it is null
   * until one is bound.
   */
  @Bindable
  protected ListItemForCustomizableAdapter.SectionNameItem mBoundObject;

  /**
   * Passes the component, the root and the watched-field count up to ViewDataBinding, then keeps
   * the title and container views.
   */
  protected CustomizableSectionTitleItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customizableSectionTitle,
      LinearLayout customizableSectionViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableSectionTitle = customizableSectionTitle;
    this.customizableSectionViewName = customizableSectionViewName;
  }

  public abstract void setBoundObject(@Nullable ListItemForCustomizableAdapter.SectionNameItem boundObject);

  @Nullable
  public ListItemForCustomizableAdapter.SectionNameItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Needs a non-null parent; fills in the default component.
   */
  @NonNull
  public static CustomizableSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizableSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomizableSectionTitleItemViewBinding>inflateInternal(inflater, R.layout.customizable_section_title_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static CustomizableSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static CustomizableSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomizableSectionTitleItemViewBinding>inflateInternal(inflater, R.layout.customizable_section_title_item_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static CustomizableSectionTitleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableSectionTitleItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomizableSectionTitleItemViewBinding)bind(component, view, R.layout.customizable_section_title_item_view);
  }
}
