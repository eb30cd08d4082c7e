/*
 * Declares the binding type for the note_detail_writer_detail layout. It holds the five views the
 * layout exposes, two bindable variables (a FollowResponse companion and the writer-detail cell
 * data), and static factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters return the stored
 * fields. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailWriterDetailCellData;

public abstract class NoteDetailWriterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton noteDetailWriterDetailFollowButton;

  @NonNull
  public final ImageView noteDetailWriterDetailPlusIcon;

  @NonNull
  public final TextView noteDetailWriterDetailTitle;

  @NonNull
  public final ImageView noteDetailWriterDetailUserIcon;

  @NonNull
  public final TextView noteDetailWriterDetailUserName;

  /**
   * Set through setFollowResponse; the getter returns the value stored last, or null before any
   * value is set.
   */
  @Bindable
  protected FollowResponse.Companion mFollowResponse;

  @Bindable
  protected NoteDetailWriterDetailCellData mCellData;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass may
   * register.
   */
  protected NoteDetailWriterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton noteDetailWriterDetailFollowButton,
      ImageView noteDetailWriterDetailPlusIcon, TextView noteDetailWriterDetailTitle,
      ImageView noteDetailWriterDetailUserIcon, TextView noteDetailWriterDetailUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDetailWriterDetailFollowButton = noteDetailWriterDetailFollowButton;
    this.noteDetailWriterDetailPlusIcon = noteDetailWriterDetailPlusIcon;
    this.noteDetailWriterDetailTitle = noteDetailWriterDetailTitle;
    this.noteDetailWriterDetailUserIcon = noteDetailWriterDetailUserIcon;
    this.noteDetailWriterDetailUserName = noteDetailWriterDetailUserName;
  }

  public abstract void setFollowResponse(@Nullable FollowResponse.Companion followResponse);

  @Nullable
  public FollowResponse.Companion getFollowResponse() {
    return mFollowResponse;
  }

  public abstract void setCellData(@Nullable NoteDetailWriterDetailCellData cellData);

  @Nullable
  public NoteDetailWriterDetailCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailWriterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailWriterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates note_detail_writer_detail into root, where attachToRoot has LayoutInflater's
    // meaning, and returns the binding created for that layout.
    return ViewDataBinding.<NoteDetailWriterDetailBinding>inflateInternal(inflater, R.layout.note_detail_writer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailWriterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailWriterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<NoteDetailWriterDetailBinding>inflateInternal(inflater, R.layout.note_detail_writer_detail, null, false, component);
  }

  @NonNull
  public static NoteDetailWriterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailWriterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast depends on the view having been inflated
    // from note_detail_writer_detail.
    return (NoteDetailWriterDetailBinding)bind(component, view, R.layout.note_detail_writer_detail);
  }
}
