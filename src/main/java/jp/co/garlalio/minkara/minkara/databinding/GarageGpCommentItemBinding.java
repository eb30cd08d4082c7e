/*
 * Declares the typed view references and the two bindable variables of the garage_gp_comment_item
 * layout, plus static factories that inflate or bind that layout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.garage_gp_comment_item and cast the
 * result to this type. Subclasses implement the two setters, and the getters only return the
 * protected fields those setters assign.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

abstract public class GarageGpCommentItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass setters; the getters return whatever was last assigned, null included.
   */
  @Bindable protected ObservableBoolean mIsMyGarage;
  @Bindable protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem mBoundObject;
  @NonNull
  public final ImageView gpItemBtnEdit;
  @NonNull
  public final View gpItemBtnEditBlank;
  @NonNull
  public final View gpItemBtnVoteBottomLeftBlank;
  @NonNull
  public final View gpItemBtnVoteBottomRightBlank;
  @NonNull
  public final TextView gpItemComment;
  @NonNull
  public final View gpItemCommentBackground;
  @NonNull
  public final ImageView gpItemCommentTitle;
  @NonNull
  public final View gpItemCommentTitleBlank;
  @NonNull
  public final View gpItemLogo;
  @NonNull
  public final View gpItemLogoBlank;

  /**
   * Each view argument is stored once in the final field of the same name; _localFieldCount tells
   * the base class how many observables the subclass will register.
   */
  protected GarageGpCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gpItemBtnEdit, View gpItemBtnEditBlank, View gpItemBtnVoteBottomLeftBlank,
      View gpItemBtnVoteBottomRightBlank, TextView gpItemComment, View gpItemCommentBackground,
      ImageView gpItemCommentTitle, View gpItemCommentTitleBlank, View gpItemLogo,
      View gpItemLogoBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpItemBtnEdit = gpItemBtnEdit;
    this.gpItemBtnEditBlank = gpItemBtnEditBlank;
    this.gpItemBtnVoteBottomLeftBlank = gpItemBtnVoteBottomLeftBlank;
    this.gpItemBtnVoteBottomRightBlank = gpItemBtnVoteBottomRightBlank;
    this.gpItemComment = gpItemComment;
    this.gpItemCommentBackground = gpItemCommentBackground;
    this.gpItemCommentTitle = gpItemCommentTitle;
    this.gpItemCommentTitleBlank = gpItemCommentTitleBlank;
    this.gpItemLogo = gpItemLogo;
    this.gpItemLogoBlank = gpItemLogoBlank;
  }

  /**
   * Implementations are expected to store the value in mIsMyGarage and schedule a rebind.
   */
  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem boundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageGpCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageGpCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GarageGpCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_gp_comment_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static GarageGpCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageGpCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GarageGpCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_gp_comment_item, null, false, bindingComponent);
  }
  @NonNull
  public static GarageGpCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageGpCommentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GarageGpCommentItemBinding)bind(bindingComponent, view, R.layout.garage_gp_comment_item);
  }
}
