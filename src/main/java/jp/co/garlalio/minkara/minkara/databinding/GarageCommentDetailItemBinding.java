/*
 * Holds typed references to the nine views of the garage_comment_detail_item layout and to the
 * GarageCommentDetailItem they display, and provides the ways to get a binding for that layout.
 * Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.garage_comment_detail_item. The non-deprecated ones pass DataBindingUtil's default
 * component. The constructor fills the view fields once. The bound item is written only through
 * setBoundObject, which a subclass implements, and is read back through getBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentDetailItem;

public abstract class GarageCommentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentDeleteButton;

  @NonNull
  public final ImageView commentMenuIcon;

  @NonNull
  public final TextView commentReplyButton;

  @NonNull
  public final AutoLinkTextView commentText;

  @NonNull
  public final LinearLayout commentUserArea;

  @NonNull
  public final LinearLayout commentUserAreaLayout;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final TextView commentUserName;

  @Bindable
  protected GarageCommentDetailItem mBoundObject;

  /**
   * Only stores the views it is given; the subclass finds them in the inflated layout.
   * _localFieldCount is how many observable fields the binding watches, and
   * GarageCommentDetailItemBindingImpl passes 0.
   */
  protected GarageCommentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentDate, TextView commentDeleteButton, ImageView commentMenuIcon,
      TextView commentReplyButton, AutoLinkTextView commentText, LinearLayout commentUserArea,
      LinearLayout commentUserAreaLayout, ImageView commentUserIcon, TextView commentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDate = commentDate;
    this.commentDeleteButton = commentDeleteButton;
    this.commentMenuIcon = commentMenuIcon;
    this.commentReplyButton = commentReplyButton;
    this.commentText = commentText;
    this.commentUserArea = commentUserArea;
    this.commentUserAreaLayout = commentUserAreaLayout;
    this.commentUserIcon = commentUserIcon;
    this.commentUserName = commentUserName;
  }

  /**
   * GarageCommentDetailItemBindingImpl stores the item, marks it dirty and requests a rebind, so
   * the views change when the scheduled pass runs, not at this call.
   */
  public abstract void setBoundObject(@Nullable GarageCommentDetailItem boundObject);

  @Nullable
  public GarageCommentDetailItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters and does not add
   * the new view to it.
   */
  @NonNull
  public static GarageCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageCommentDetailItemBinding>inflateInternal(inflater, R.layout.garage_comment_detail_item, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less form: null root, not attached.
   */
  @NonNull
  public static GarageCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageCommentDetailItemBinding>inflateInternal(inflater, R.layout.garage_comment_detail_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view must be the root of
   * garage_comment_detail_item, because the lookup is keyed by that layout id.
   */
  public static GarageCommentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the binding found for that layout id is of this type.
   */
  @Deprecated
  public static GarageCommentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarageCommentDetailItemBinding)bind(component, view, R.layout.garage_comment_detail_item);
  }
}
