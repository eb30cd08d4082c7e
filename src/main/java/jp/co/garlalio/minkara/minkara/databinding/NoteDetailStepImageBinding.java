/*
 * Base binding for the note_detail_step_image layout: it holds a bindable step-image cell-data
 * value and declares setCellData for the concrete class to implement. Static factories inflate the
 * layout or wrap an inflated view, each ending in ViewDataBinding.inflateInternal or bind with
 * this layout id. No views are exposed as fields.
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
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData;

public abstract class NoteDetailStepImageBinding extends ViewDataBinding {
  /**
   * Null until setCellData runs; getCellData returns it unchanged.
   */
  @Bindable
  protected NoteDetailStepImageCellData mCellData;

  protected NoteDetailStepImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class decides how the value reaches the views; nothing updates in this class.
   */
  public abstract void setCellData(@Nullable NoteDetailStepImageCellData cellData);

  @Nullable
  public NoteDetailStepImageCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailStepImageBinding>inflateInternal(inflater, R.layout.note_detail_step_image, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailStepImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailStepImageBinding>inflateInternal(inflater, R.layout.note_detail_step_image, null, false, component);
  }

  public static NoteDetailStepImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailStepImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDetailStepImageBinding)bind(component, view, R.layout.note_detail_step_image);
  }
}
