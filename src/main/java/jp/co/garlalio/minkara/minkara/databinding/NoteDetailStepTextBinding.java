/*
 * Declares the typed binding for the note_detail_step_text layout: it exposes the AutoLinkTextView
 * that shows a step's text and holds the bound NoteDetailStepTextCellData. A subclass supplies
 * setCellData, while the static inflate and bind methods create or attach a binding through
 * ViewDataBinding, falling back to DataBindingUtil's default component.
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
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepTextCellData;

public abstract class NoteDetailStepTextBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinkTextView noteDetailStepText;
    @Bindable
    protected NoteDetailStepTextCellData mCellData;

    protected NoteDetailStepTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoLinkTextView noteDetailStepText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteDetailStepText = noteDetailStepText;
    }
    public abstract void setCellData(@Nullable NoteDetailStepTextCellData cellData);
    @Nullable
    public NoteDetailStepTextCellData getCellData() {
        return mCellData;
    }
    /**
     * Passes the default component on to the four-argument overload.
     */
    @NonNull
    public static NoteDetailStepTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailStepTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoteDetailStepTextBinding>inflateInternal(inflater, R.layout.note_detail_step_text, root, attachToRoot, component);
    }
    @NonNull
    public static NoteDetailStepTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailStepTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<NoteDetailStepTextBinding>inflateInternal(inflater, R.layout.note_detail_step_text, null, false, component);
    }
    public static NoteDetailStepTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailStepTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view is the root of note_detail_step_text.
        return (NoteDetailStepTextBinding)bind(component, view, R.layout.note_detail_step_text);
    }
}
