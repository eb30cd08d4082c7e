/*
 * Decides from its cell data whether the tag FlowLayout of a note detail is gone; it does not add
 * tag views itself. executeBindings reads the visible flag and, only on the visible branch, the
 * tag list. It passes setViewGone true when the area is not visible or the list is empty.
 * setCellData sets dirty bit 0x1 and invalidateAll sets 0x2, and the locked snapshot at the start
 * of executeBindings consumes both.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

public class NoteDetailTagAreaBindingImpl extends NoteDetailTagAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NoteDetailTagAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bindings: the root FrameLayout is at index 0 and the FlowLayout is at 1, passed up as
        // tagView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoteDetailTagAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes every 0x3 test in
                // executeBindings.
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
        // Only id 7 maps to a variable; other ids return false.
        boolean variableSet = true;
        // 7: cellData
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTagAreaCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTagAreaCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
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
            // Taking and clearing under the lock lets a setCellData made during binding leave a
            // new bit for another pass.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTagAreaCellData cellData = mCellData;
        java.util.ArrayList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem> cellDataTags = null;
        boolean cellDataVisible = false;
        boolean cellDataVisibleNot = false;
        boolean cellDataTagsJavaUtilArrayListIsEmpty = false;
        boolean cellDataVisibleNotCellDataTagsJavaUtilArrayListIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                    // Null cell data leaves visible false, so the area counts as not visible.
                    if (cellData != null) {
                        // read cellData.visible
                        cellDataVisible = cellData.getVisible();
                    }


                    // read !cellData.visible
                    cellDataVisibleNot = !cellDataVisible;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the not-visible branch and 0x4 the visible one; only 0x4 leads to
                // reading the tags, so a not-visible area never touches its list.
                if(cellDataVisibleNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // tags are only read while the area is visible
        if ((dirtyFlags & 0x4L) != 0) {

                if (cellData != null) {
                    // read cellData.tags
                    cellDataTags = cellData.getTags();
                }
                // A null list leaves isEmpty false, so a visible area with null tags yields false
                // below.
                if (cellDataTags != null) {
                    // read cellData.tags.isEmpty()
                    cellDataTagsJavaUtilArrayListIsEmpty = cellDataTags.isEmpty();
                }
        }
        // For example, visible false gives true whatever the tags; visible true with two tags
        // gives false; visible true with an empty list gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !cellData.visible ? true : cellData.tags.isEmpty()
                cellDataVisibleNotCellDataTagsJavaUtilArrayListIsEmpty = cellDataVisibleNot ? true : cellDataTagsJavaUtilArrayListIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ExtViewLayout.setViewGone(this.tagView, cellDataVisibleNotCellDataTagsJavaUtilArrayListIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellData
        flag 1 (0x2L): null
        flag 2 (0x4L): !cellData.visible ? true : cellData.tags.isEmpty()
        flag 3 (0x8L): !cellData.visible ? true : cellData.tags.isEmpty()
    flag mapping end*/
}
