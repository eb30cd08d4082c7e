/*
 * Declares the view fields and the inflate/bind entry points for a keyword list row: a title text
 * view above a RecyclerView, bound to a NoteKeywordListItem through setItem. The subclass fills
 * the fields and implements setItem. The static methods inflate
 * R.layout.car_model_top_note_keyword_list_item_view or attach to an existing view of it, with the
 * default binding component unless one is passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopNoteKeywordListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView carModelNoteKeywordListViewItemTitle;

  /**
   * Holds the nested list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView carModelTopNoteKeywordListItemViewRecyclerView;

  /**
   * Named mItem rather than mBoundObject as in the sibling rows, so the setter is setItem; getItem
   * returns it as last set, which may be null.
   */
  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem mItem;

  protected CarModelTopNoteKeywordListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carModelNoteKeywordListViewItemTitle,
      RecyclerView carModelTopNoteKeywordListItemViewRecyclerView) {
    // _localFieldCount comes from the subclass and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carModelNoteKeywordListViewItemTitle = carModelNoteKeywordListViewItemTitle;
    this.carModelTopNoteKeywordListItemViewRecyclerView = carModelTopNoteKeywordListItemViewRecyclerView;
  }

  public abstract void setItem(@Nullable CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem item);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem getItem() {
    return mItem;
  }

  @NonNull
  public static CarModelTopNoteKeywordListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopNoteKeywordListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarModelTopNoteKeywordListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_note_keyword_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopNoteKeywordListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopNoteKeywordListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<CarModelTopNoteKeywordListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_note_keyword_list_item_view, null, false, component);
  }

  public static CarModelTopNoteKeywordListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopNoteKeywordListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view; the cast assumes it was inflated from this layout.
    return (CarModelTopNoteKeywordListItemViewBinding)bind(component, view, R.layout.car_model_top_note_keyword_list_item_view);
  }
}
