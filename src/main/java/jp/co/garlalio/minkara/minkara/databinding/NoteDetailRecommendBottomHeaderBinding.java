/*
 * Gives typed access to the note_detail_recommend_bottom_header layout and its one cell-data
 * variable. Every inflate and bind overload ends in ViewDataBinding with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setCellData, and that method must store into mCellData so getCellData returns
 * what was set.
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

import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomHeaderCellData;

public abstract class NoteDetailRecommendBottomHeaderBinding extends ViewDataBinding {
    @Bindable
    protected NoteDetailRecommendBottomHeaderCellData mCellData;

    protected NoteDetailRecommendBottomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations decide whether storing a new cell also marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setCellData(@Nullable NoteDetailRecommendBottomHeaderCellData cellData);

    @Nullable
    public NoteDetailRecommendBottomHeaderCellData getCellData() {
        return mCellData;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params to the inflated root
     * view. With true, the inflated view is also added to root.
     */
    @NonNull
    public static NoteDetailRecommendBottomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailRecommendBottomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendBottomHeaderBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoteDetailRecommendBottomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @Deprecated
    @NonNull
    public static NoteDetailRecommendBottomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendBottomHeaderBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_header, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default binding
     * component, instead of inflating a new one.
     */
    public static NoteDetailRecommendBottomHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailRecommendBottomHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoteDetailRecommendBottomHeaderBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_header);
    }
}
