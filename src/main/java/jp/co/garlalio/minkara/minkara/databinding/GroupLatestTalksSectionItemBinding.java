/*
 * Declares the typed binding for the group_latest_talks_section_item layout: it holds one label
 * view and the bound section item, and leaves setBoundObject to a subclass that does the actual
 * view updates. Each inflate and bind overload either supplies the default binding component or
 * forwards the one it was given. Every path ends in ViewDataBinding building the binding from
 * R.layout.group_latest_talks_section_item. Callers set the item through setBoundObject and read
 * it back with getBoundObject.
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
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksSectionItem;

public abstract class GroupLatestTalksSectionItemBinding extends ViewDataBinding {
  /**
   * Label view found in the inflated layout; the subclass constructor passes it in and it is never
   * reassigned.
   */
  @NonNull
  public final TextView groupLatestTalksSectionItemSectionLabel;

  /**
   * Latest item handed to setBoundObject; null until a caller sets one, and getBoundObject returns
   * it as is.
   */
  @Bindable
  protected GroupLatestTalksSectionItem mBoundObject;

  protected GroupLatestTalksSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupLatestTalksSectionItemSectionLabel) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLatestTalksSectionItemSectionLabel = groupLatestTalksSectionItemSectionLabel;
  }

  /**
   * The implementing subclass stores the item, marks it dirty and schedules the label update.
   */
  public abstract void setBoundObject(@Nullable GroupLatestTalksSectionItem boundObject);

  @Nullable
  public GroupLatestTalksSectionItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GroupLatestTalksSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has registered
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GroupLatestTalksSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the binding for it; the cast narrows the result to this type.
    return (GroupLatestTalksSectionItemBinding)ViewDataBinding.<GroupLatestTalksSectionItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_section_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupLatestTalksSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GroupLatestTalksSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return (GroupLatestTalksSectionItemBinding)ViewDataBinding.<GroupLatestTalksSectionItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_section_item, null, false, bindingComponent);
  }

  public static GroupLatestTalksSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static GroupLatestTalksSectionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding to build
    // for it.
    return (GroupLatestTalksSectionItemBinding)bind(bindingComponent, view, R.layout.group_latest_talks_section_item);
  }
}
