/*
 * Base binding for the note_detail_recommend_upper_item layout: it exposes the thumbnail image
 * view and the title text view as public fields, holds the bindable cell data, and offers static
 * factories that inflate the layout or wrap an existing view. The factories go through
 * ViewDataBinding.inflateInternal or bind with this layout id. The object returned is the concrete
 * subclass, which implements setCellData and the view updates.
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

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView2;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperItemCellData;

public abstract class NoteDetailRecommendUpperItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the concrete class's binding array; during rebinds the
   * article's thumbnail URL is written into it.
   */
  @NonNull
  public final AsyncImageView2 noteDetailUpperRecommendImage;

  /**
   * Set once in the constructor, like the image field; it receives the article title on each
   * rebind that has a dirty bit.
   */
  @NonNull
  public final TextView noteDetailUpperRecommendTitle;

  /**
   * Null until setCellData runs; getCellData returns it unchanged.
   */
  @Bindable
  protected NoteDetailRecommendUpperItemCellData mCellData;

  protected NoteDetailRecommendUpperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AsyncImageView2 noteDetailUpperRecommendImage,
      TextView noteDetailUpperRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDetailUpperRecommendImage = noteDetailUpperRecommendImage;
    this.noteDetailUpperRecommendTitle = noteDetailUpperRecommendTitle;
  }

  /**
   * The concrete class stores the value and schedules a rebind, so the views update on the next
   * pass rather than in this call.
   */
  public abstract void setCellData(@Nullable NoteDetailRecommendUpperItemCellData cellData);

  @Nullable
  public NoteDetailRecommendUpperItemCellData getCellData() {
    return mCellData;
  }

  @NonNull
  public static NoteDetailRecommendUpperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRecommendUpperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRecommendUpperItemBinding>inflateInternal(inflater, R.layout.note_detail_recommend_upper_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailRecommendUpperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the view stays detached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRecommendUpperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRecommendUpperItemBinding>inflateInternal(inflater, R.layout.note_detail_recommend_upper_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than creating one.
   */
  public static NoteDetailRecommendUpperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailRecommendUpperItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoteDetailRecommendUpperItemBinding)bind(component, view, R.layout.note_detail_recommend_upper_item);
  }
}
