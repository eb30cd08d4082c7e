/*
 * Holds typed references to five views of the note_detail_comment_more layout and its
 * NoteDetailCommentMoreCellData, and provides the inflate and bind entry points. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those
 * twins call ViewDataBinding's inflateInternal or bind with that layout. The views arrive through
 * the constructor, setCellData is left to a subclass, and getCellData only reads the stored field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData;

/**
 * Abstract because setCellData has no body here, so instances come from a subclass reached through
 * inflate or bind.
 */
public abstract class NoteDetailCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentClose;

  @NonNull
  public final RelativeLayout commentOpen;

  @NonNull
  public final TextView commentOpenText;

  @NonNull
  public final FrameLayout commentOtherBtn;

  @NonNull
  public final ProgressBar wheelImage;

  @Bindable
  protected NoteDetailCommentMoreCellData mCellData;

  /**
   * The views are stored in final fields, so they stay the same for the life of the binding;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected NoteDetailCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentClose, RelativeLayout commentOpen, TextView commentOpenText,
      FrameLayout commentOtherBtn, ProgressBar wheelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentClose = commentClose;
    this.commentOpen = commentOpen;
    this.commentOpenText = commentOpenText;
    this.commentOtherBtn = commentOtherBtn;
    this.wheelImage = wheelImage;
  }

  public abstract void setCellData(@Nullable NoteDetailCommentMoreCellData cellData);

  @Nullable
  public NoteDetailCommentMoreCellData getCellData() {
    return mCellData;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static NoteDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentMoreBinding>inflateInternal(inflater, R.layout.note_detail_comment_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached and no parent layout parameters
   * are applied.
   */
  @NonNull
  public static NoteDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailCommentMoreBinding>inflateInternal(inflater, R.layout.note_detail_comment_more, null, false, component);
  }

  /**
   * view is expected to be the root of a note_detail_comment_more layout; the result is cast to
   * this type.
   */
  @NonNull
  public static NoteDetailCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to ViewDataBinding.bind, and the annotation allows it to be null.
   */
  @NonNull
  @Deprecated
  public static NoteDetailCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDetailCommentMoreBinding)bind(component, view, R.layout.note_detail_comment_more);
  }
}
