/*
 * Base binding for the note_detail_recommend_upper_header layout: it holds one bindable cell-data
 * value and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * what comes back is the concrete subclass that implements setCellData and the view updates. The
 * shorter overloads only add DataBindingUtil's default component.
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
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperHeaderCellData;

public abstract class NoteDetailRecommendUpperHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass's setCellData writes this field; getCellData returns it unchanged, which is
   * null until the first set.
   */
  @Bindable
  protected NoteDetailRecommendUpperHeaderCellData mCellData;

  protected NoteDetailRecommendUpperHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setCellData(@Nullable NoteDetailRecommendUpperHeaderCellData cellData);

  @Nullable
  public NoteDetailRecommendUpperHeaderCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailRecommendUpperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and with attachToRoot true the inflated view is also added
    // to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRecommendUpperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRecommendUpperHeaderBinding>inflateInternal(inflater, R.layout.note_detail_recommend_upper_header, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailRecommendUpperHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRecommendUpperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRecommendUpperHeaderBinding>inflateInternal(inflater, R.layout.note_detail_recommend_upper_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NoteDetailRecommendUpperHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailRecommendUpperHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoteDetailRecommendUpperHeaderBinding)bind(component, view, R.layout.note_detail_recommend_upper_header);
  }
}
