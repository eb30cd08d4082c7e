/*
 * Holds the commentNotExist, commentOpen, commentOpenText, commentOtherBtn,
 * garageCommentItemCommentList and wheelImage views of the garage_comment_list_item layout and the
 * GarageCommentListItem bound to them, and creates bindings for that layout. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.garage_comment_list_item; the non-deprecated
 * ones pass DataBindingUtil's default component. The item is set only through the abstract
 * setBoundObject and read back with getBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem;

public abstract class GarageCommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNotExist;

  @NonNull
  public final ConstraintLayout commentOpen;

  @NonNull
  public final TextView commentOpenText;

  @NonNull
  public final ConstraintLayout commentOtherBtn;

  @NonNull
  public final RecyclerView garageCommentItemCommentList;

  @NonNull
  public final ProgressBar wheelImage;

  @Bindable
  protected GarageCommentListItem mBoundObject;

  /**
   * Only assigns the views a subclass located in the inflated layout; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected GarageCommentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentNotExist, ConstraintLayout commentOpen,
      TextView commentOpenText, ConstraintLayout commentOtherBtn,
      RecyclerView garageCommentItemCommentList, ProgressBar wheelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNotExist = commentNotExist;
    this.commentOpen = commentOpen;
    this.commentOpenText = commentOpenText;
    this.commentOtherBtn = commentOtherBtn;
    this.garageCommentItemCommentList = garageCommentItemCommentList;
    this.wheelImage = wheelImage;
  }

  /**
   * Left to the subclass, which must also arrange for the views to be refreshed; assigning
   * mBoundObject alone updates nothing on screen.
   */
  public abstract void setBoundObject(@Nullable GarageCommentListItem boundObject);

  @Nullable
  public GarageCommentListItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageCommentListItemBinding>inflateInternal(inflater, R.layout.garage_comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<GarageCommentListItemBinding>inflateInternal(inflater, R.layout.garage_comment_list_item, null, false, component);
  }

  public static GarageCommentListItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; it must be the root of
    // garage_comment_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for that layout id being of this type.
    return (GarageCommentListItemBinding)bind(component, view, R.layout.garage_comment_list_item);
  }
}
