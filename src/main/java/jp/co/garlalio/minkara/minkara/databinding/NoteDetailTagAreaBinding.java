/*
 * Declares the typed binding for the note_detail_tag_area layout, exposing the FlowLayout that
 * holds tags and the bound NoteDetailTagAreaCellData. A subclass supplies setCellData. The static
 * factories inflate the layout or attach to an existing root view, using DataBindingUtil's default
 * component unless one is passed.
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
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTagAreaCellData;

public abstract class NoteDetailTagAreaBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout tagView;
    /**
     * Read by getCellData; written by the subclass's setCellData.
     */
    @Bindable
    protected NoteDetailTagAreaCellData mCellData;

    /**
     * _localFieldCount sizes the set of observed fields tracked by ViewDataBinding; the tag-area
     * subclass passes 0.
     */
    protected NoteDetailTagAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }
    public abstract void setCellData(@Nullable NoteDetailTagAreaCellData cellData);
    @Nullable
    public NoteDetailTagAreaCellData getCellData() {
        return mCellData;
    }
    @NonNull
    public static NoteDetailTagAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailTagAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoteDetailTagAreaBinding>inflateInternal(inflater, R.layout.note_detail_tag_area, root, attachToRoot, component);
    }
    @NonNull
    public static NoteDetailTagAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailTagAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a view tree.
        return ViewDataBinding.<NoteDetailTagAreaBinding>inflateInternal(inflater, R.layout.note_detail_tag_area, null, false, component);
    }
    public static NoteDetailTagAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailTagAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view is the root of note_detail_tag_area.
        return (NoteDetailTagAreaBinding)bind(component, view, R.layout.note_detail_tag_area);
    }
}
