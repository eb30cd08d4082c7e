/*
 * Declares the abstract data-binding type for the note_detail_og layout. It holds a bindable
 * NoteDetailOgCellData, and its static inflate and bind factories all target
 * R.layout.note_detail_og. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly.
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
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData;

public abstract class NoteDetailOgBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setCellData; it is null until first set.
   */
  @Bindable
  protected NoteDetailOgCellData mCellData;

  protected NoteDetailOgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCellData(@Nullable NoteDetailOgCellData cellData);

  @Nullable
  public NoteDetailOgCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailOgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the caller chooses whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailOgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailOgBinding>inflateInternal(inflater, R.layout.note_detail_og, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailOgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailOgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<NoteDetailOgBinding>inflateInternal(inflater, R.layout.note_detail_og, null, false, component);
  }

  public static NoteDetailOgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailOgBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already-inflated note_detail_og view and casts it to this type.
    return (NoteDetailOgBinding)bind(component, view, R.layout.note_detail_og);
  }
}
