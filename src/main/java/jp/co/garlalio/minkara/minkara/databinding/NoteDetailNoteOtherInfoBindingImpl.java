/*
 * Fills the label and value text views of the note_detail_note_other_info layout from a
 * NoteDetailNoteOtherInfoCellData. setCellData stores the data, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies labelText into the first TextView and valueText into the
 * second. Bit 0x2 marks a full invalidate, set by the constructor. Every read and write of the
 * flags synchronizes on this.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoteDetailNoteOtherInfoBindingImpl extends NoteDetailNoteOtherInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are needed, so mapBindings allocates just three slots: the root, the
        // label and the value.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoteDetailNoteOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoteDetailNoteOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push values even though no cell data has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: cellData
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNoteOtherInfoCellData) variable);
        }
        else {
            // Any id other than 7 (cellData) is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNoteOtherInfoCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor's invalidateAll if setCellData runs
            // before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear, so a change made while binding starts a new pass.
            mDirtyFlags = 0;
        }
        // field declarations
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNoteOtherInfoCellData cellData = mCellData;
        java.lang.String cellDataValueText = null;
        java.lang.String cellDataLabelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null cell data both strings stay null, and both text views are given null
                // text.
                if (cellData != null) {
                    // read cellData.labelText
                    cellDataLabelText = cellData.getLabelText();
                    // read cellData.valueText
                    cellDataValueText = cellData.getValueText();
                }
        }
        // Both 0x1 (data changed) and 0x2 (invalidate) pass this mask, so either one rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellDataLabelText);
            TextViewBindingAdapter.setText(this.mboundView2, cellDataValueText);
        }
    }
}
