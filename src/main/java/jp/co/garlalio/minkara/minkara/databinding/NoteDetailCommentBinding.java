/*
 * Holds typed references to the comment row's views and its NoteDetailCommentCellData, and
 * provides the ways to create it from layout note_detail_comment. Each inflate or bind overload
 * without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin then calls ViewDataBinding's inflateInternal or
 * bind with this layout. A subclass passes the view instances in through the constructor and
 * implements setCellData, while getCellData only reads the stored field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData;

/**
 * Abstract because setCellData has no body here, so every instance comes from a subclass reached
 * through inflate or bind.
 */
public abstract class NoteDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentMenuIcon;

  @NonNull
  public final LinearLayout commentUserAreaLayout;

  @NonNull
  public final LinearLayout noteDetailBottom;

  @NonNull
  public final AutoLinkTextView noteDetailComment;

  @NonNull
  public final LinearLayout noteDetailTop;

  @Bindable
  protected NoteDetailCommentCellData mCellData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The five views are
   * stored in final fields, so they stay the same for the life of the binding.
   */
  protected NoteDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentMenuIcon, LinearLayout commentUserAreaLayout, LinearLayout noteDetailBottom,
      AutoLinkTextView noteDetailComment, LinearLayout noteDetailTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentMenuIcon = commentMenuIcon;
    this.commentUserAreaLayout = commentUserAreaLayout;
    this.noteDetailBottom = noteDetailBottom;
    this.noteDetailComment = noteDetailComment;
    this.noteDetailTop = noteDetailTop;
  }

  public abstract void setCellData(@Nullable NoteDetailCommentCellData cellData);

  @Nullable
  public NoteDetailCommentCellData getCellData() {
    return mCellData;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static NoteDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentBinding>inflateInternal(inflater, R.layout.note_detail_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static NoteDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentBinding>inflateInternal(inflater, R.layout.note_detail_comment, null, false, component);
  }

  /**
   * view is expected to be the root of a note_detail_comment layout; the result is cast to this
   * type.
   */
  @NonNull
  public static NoteDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDetailCommentBinding)bind(component, view, R.layout.note_detail_comment);
  }
}
