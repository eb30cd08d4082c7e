/*
 * Holds typed references to the comment header's write button and the view named mint, plus its
 * NoteDetailCommentHeaderCellData, and provides the ways to create it from layout
 * note_detail_comment_header. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which delegate to
 * ViewDataBinding. A subclass passes the views in through the constructor and implements
 * setCellData.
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
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData;

/**
 * Abstract because setCellData has no body here; instances come from a subclass reached through
 * inflate or bind.
 */
public abstract class NoteDetailCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentWriteBtn;

  @NonNull
  public final ImageView mint;

  /**
   * Written only by the subclass's setCellData; getCellData returns it as-is and gives null before
   * any data is set.
   */
  @Bindable
  protected NoteDetailCommentHeaderCellData mCellData;

  protected NoteDetailCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentWriteBtn, ImageView mint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentWriteBtn = commentWriteBtn;
    this.mint = mint;
  }

  public abstract void setCellData(@Nullable NoteDetailCommentHeaderCellData cellData);

  @Nullable
  public NoteDetailCommentHeaderCellData getCellData() {
    return mCellData;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static NoteDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.note_detail_comment_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached.
   */
  @NonNull
  public static NoteDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.note_detail_comment_header, null, false, component);
  }

  /**
   * view is expected to be the root of a note_detail_comment_header layout; the result is cast to
   * this type.
   */
  @NonNull
  public static NoteDetailCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoteDetailCommentHeaderBinding)bind(component, view, R.layout.note_detail_comment_header);
  }
}
