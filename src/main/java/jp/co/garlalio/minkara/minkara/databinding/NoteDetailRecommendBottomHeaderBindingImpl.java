/*
 * Shows a NoteDetailRecommendBottomHeaderCellData's labelText in the single TextView of a
 * LinearLayout. mDirtyFlags tracks pending work: bit 0x1 is set by setCellData and bit 0x2 by
 * invalidateAll, and both then request a rebind. executeBindings later takes and clears the bits
 * under the same lock. If either bit was set, it writes the label, or null, into the TextView.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NoteDetailRecommendBottomHeaderBindingImpl extends NoteDetailRecommendBottomHeaderBinding {

    /**
     * No included layouts and no views found only by id, so mapBindings collects just the two
     * bound views: root at index 0 and TextView at 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NoteDetailRecommendBottomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 must match the highest view index plus one, or the casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoteDetailRecommendBottomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Dirties the binding so the first pass writes the TextView even if setCellData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller knows the value was not consumed.
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomHeaderCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomHeaderCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // If a pass is already pending with 0x2, the flags become 0x3 and one pass handles
            // both. Example: construct (0x2), then setCellData (0x3), then executeBindings sees
            // 0x3 & 0x3 != 0 and writes the label.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 7, the same id setVariable routes here.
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
            // Snapshot and reset happen together under the lock. A setCellData that races with
            // this pass re-marks the flags and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDataLabelText = null;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomHeaderCellData cellData = mCellData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves cellDataLabelText null, so the TextView is cleared rather
                // than keeping an earlier label.
                if (cellData != null) {
                    // read cellData.labelText
                    cellDataLabelText = cellData.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cellDataLabelText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellData
        flag 1 (0x2L): null
    flag mapping end*/
}
