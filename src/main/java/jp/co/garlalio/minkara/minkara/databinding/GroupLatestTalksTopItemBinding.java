/*
 * Declares the typed binding for group_latest_talks_top_item. It exposes three views from the
 * layout, a search icon, a plain layout view and a text view, plus two bindable values, a
 * FollowResponse.Companion and the top item. Both setters are abstract and left to the
 * implementing subclass, while the getters return the stored fields. The inflate and bind
 * overloads all end in ViewDataBinding building this binding from
 * R.layout.group_latest_talks_top_item, using either the default binding component or one passed
 * in.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksTopItem;

public abstract class GroupLatestTalksTopItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped view array; this view and the layout view below are found
   * by id only and have no bound expression.
   */
  @NonNull
  public final ImageView groupLatestTalksTopIconSearch;

  @NonNull
  public final View groupLatestTalksTopItemLayout;

  /**
   * Receives the top item's text on each binding pass that sees a dirty item or a full refresh.
   */
  @NonNull
  public final TextView groupLatestTalksTopSearchKeywordEditText;

  /**
   * Null until setFollowResponse runs; getFollowResponse returns it unchanged.
   */
  @Bindable
  protected FollowResponse.Companion mFollowResponse;

  /**
   * Item whose text fills the text view; null until setBoundObject runs.
   */
  @Bindable
  protected GroupLatestTalksTopItem mBoundObject;

  protected GroupLatestTalksTopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupLatestTalksTopIconSearch,
      View groupLatestTalksTopItemLayout, TextView groupLatestTalksTopSearchKeywordEditText) {
    // Passes the local field count up so ViewDataBinding can size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLatestTalksTopIconSearch = groupLatestTalksTopIconSearch;
    this.groupLatestTalksTopItemLayout = groupLatestTalksTopItemLayout;
    this.groupLatestTalksTopSearchKeywordEditText = groupLatestTalksTopSearchKeywordEditText;
  }

  /**
   * Abstract, so the subclass decides how storing this value affects the views.
   */
  public abstract void setFollowResponse(@Nullable FollowResponse.Companion followResponse);

  @Nullable
  public FollowResponse.Companion getFollowResponse() {
    return mFollowResponse;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setBoundObject(@Nullable GroupLatestTalksTopItem boundObject);

  @Nullable
  public GroupLatestTalksTopItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GroupLatestTalksTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GroupLatestTalksTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates against root, attaching only when attachToRoot is true, and the
    // cast gives back this binding type.
    return (GroupLatestTalksTopItemBinding)ViewDataBinding.<GroupLatestTalksTopItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_top_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupLatestTalksTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GroupLatestTalksTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return (GroupLatestTalksTopItemBinding)ViewDataBinding.<GroupLatestTalksTopItemBinding>inflateInternal(inflater, R.layout.group_latest_talks_top_item, null, false, bindingComponent);
  }

  public static GroupLatestTalksTopItemBinding bind(@NonNull View view) {
    // Routes to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static GroupLatestTalksTopItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id must match the view's layout, because ViewDataBinding chooses which binding to
    // create by that id.
    return (GroupLatestTalksTopItemBinding)bind(bindingComponent, view, R.layout.group_latest_talks_top_item);
  }
}
