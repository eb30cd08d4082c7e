/*
 * Gives typed access to the note_detail_recommend_upper_footer layout and its single cell-data
 * variable. Each inflate or bind overload reaches ViewDataBinding with this layout id. The
 * overloads lacking a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * implements setCellData, and getCellData simply returns mCellData as that implementation left it.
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

import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperFooterCellData;

public abstract class NoteDetailRecommendUpperFooterBinding extends ViewDataBinding {
    @Bindable
    protected NoteDetailRecommendUpperFooterCellData mCellData;

    protected NoteDetailRecommendUpperFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations choose whether a new cell also marks the views for rebinding.
     */
    public abstract void setCellData(@Nullable NoteDetailRecommendUpperFooterCellData cellData);

    @Nullable
    public NoteDetailRecommendUpperFooterCellData getCellData() {
        return mCellData;
    }

    /**
     * With attachToRoot false, a non-null root only lends layout params. With true, the inflated
     * view is added to root as well.
     */
    @NonNull
    public static NoteDetailRecommendUpperFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailRecommendUpperFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendUpperFooterBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoteDetailRecommendUpperFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the footer root carries no parent layout
     * params.
     */
    @Deprecated
    @NonNull
    public static NoteDetailRecommendUpperFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendUpperFooterBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_footer, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout, with the default component, instead of
     * inflating anew.
     */
    public static NoteDetailRecommendUpperFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailRecommendUpperFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoteDetailRecommendUpperFooterBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_footer);
    }
}
