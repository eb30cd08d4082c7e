/*
 * Exposes the note_detail_recommend_bottom_item layout: six of its views as public final fields,
 * plus one cell-data variable. A subclass locates the views and hands them to the protected
 * constructor, which only stores them. The static inflate and bind overloads create or attach that
 * subclass through ViewDataBinding using the layout id. The abstract setCellData is the write path
 * for mCellData, and getCellData reads it back.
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

import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData;

public abstract class NoteDetailRecommendBottomItemBinding extends ViewDataBinding {
    /**
     * These view references are assigned once in the constructor and never change. Callers may
     * touch them directly, but the subclass's binding pass can overwrite values it also sets.
     */
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView noteDetailBottomRecommendArrow;
    @NonNull
    public final android.view.View noteDetailBottomRecommendBg;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView userName;
    @Bindable
    protected NoteDetailRecommendBottomItemCellData mCellData;

    /**
     * Arguments arrive in the order body, image, arrow, background, title, userName. A subclass
     * must pass its located views in exactly this order, since every parameter shares a type with
     * at least one other view.
     */
    protected NoteDetailRecommendBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView body, android.widget.ImageView image, android.widget.ImageView noteDetailBottomRecommendArrow, android.view.View noteDetailBottomRecommendBg, android.widget.TextView title, android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.image = image;
        this.noteDetailBottomRecommendArrow = noteDetailBottomRecommendArrow;
        this.noteDetailBottomRecommendBg = noteDetailBottomRecommendBg;
        this.title = title;
        this.userName = userName;
    }
    /**
     * Subclasses decide whether storing the cell also schedules a rebind of the views.
     */
    public abstract void setCellData(@Nullable NoteDetailRecommendBottomItemCellData cellData);

    @Nullable
    public NoteDetailRecommendBottomItemCellData getCellData() {
        return mCellData;
    }

    /**
     * Default-component form. With attachToRoot false, a non-null root only lends layout params to
     * the inflated view.
     */
    @NonNull
    public static NoteDetailRecommendBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailRecommendBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendBottomItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoteDetailRecommendBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, so the row root gets no parent layout params until
     * it is added somewhere.
     */
    @Deprecated
    @NonNull
    public static NoteDetailRecommendBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendBottomItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_item, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from this layout instead of creating new views.
     */
    public static NoteDetailRecommendBottomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailRecommendBottomItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoteDetailRecommendBottomItemBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_item);
    }
}
