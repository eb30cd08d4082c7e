/*
 * Declares the single view field and the inflate/bind entry points for a keyword item row, a
 * LinearLayout, which is bound to a NoteKeywordItem. The subclass implements setBoundObject and
 * does the binding. The static methods inflate R.layout.car_model_top_note_keyword_item_view or
 * attach to an existing view of it, using the default binding component unless one is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopNoteKeywordItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noteKeywordItemViewLayout;

  /**
   * Set through setBoundObject in the subclass; getBoundObject returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.NoteKeywordItem mBoundObject;

  protected CarModelTopNoteKeywordItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noteKeywordItemViewLayout) {
    // The subclass passes 0 for _localFieldCount, since the keyword is read as a plain value and
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.noteKeywordItemViewLayout = noteKeywordItemViewLayout;
  }

  public abstract void setBoundObject(
      @Nullable CarModelTopRecyclerViewAdapterItem.NoteKeywordItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.NoteKeywordItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopNoteKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the row is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopNoteKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarModelTopNoteKeywordItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_note_keyword_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopNoteKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopNoteKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row comes back detached and has no parent layout parameters.
    return ViewDataBinding.<CarModelTopNoteKeywordItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_note_keyword_item_view, null, false, component);
  }

  public static CarModelTopNoteKeywordItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopNoteKeywordItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (CarModelTopNoteKeywordItemViewBinding)bind(component, view, R.layout.car_model_top_note_keyword_item_view);
  }
}
