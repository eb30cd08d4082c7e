/*
 * Declares the abstract data-binding type for the note_detail_note_other_info layout. It holds the
 * bindable NoteDetailNoteOtherInfoCellData, read back by getCellData. Its static inflate and bind
 * factories all resolve to that one layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNoteOtherInfoCellData;

public abstract class NoteDetailNoteOtherInfoBinding extends ViewDataBinding {
  /**
   * Written only through the implementation's setCellData, so getCellData returns null until a
   * value is set.
   */
  @Bindable
  protected NoteDetailNoteOtherInfoCellData mCellData;

  protected NoteDetailNoteOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCellData(@Nullable NoteDetailNoteOtherInfoCellData cellData);

  @Nullable
  public NoteDetailNoteOtherInfoCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailNoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
    // root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailNoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailNoteOtherInfoBinding>inflateInternal(inflater, R.layout.note_detail_note_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailNoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailNoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NoteDetailNoteOtherInfoBinding>inflateInternal(inflater, R.layout.note_detail_note_other_info, null, false, component);
  }

  public static NoteDetailNoteOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailNoteOtherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout by creating the binding for its layout id and
    // casting it to this type.
    return (NoteDetailNoteOtherInfoBinding)bind(component, view, R.layout.note_detail_note_other_info);
  }
}
