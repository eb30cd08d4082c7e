/*
 * Applies a SpaceItem's height to a single FrameLayout. setBoundObject stores the item, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings then reads getHeight() and passes it to
 * LinearLayoutAdapter.setMyLayoutHeight. Bit 0x2 marks a full invalidation, which the constructor
 * sets so the first pass runs before any item exists. All access to mDirtyFlags is guarded by
 * synchronized(this).
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomizableSpaceItemViewBindingImpl extends CustomizableSpaceItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public CustomizableSpaceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomizableSpaceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so only setBoundObject and invalidateAll can cause a
        // rebind.
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no item yet, that pass applies a height of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this bit and the item bit fall inside the 0x3 mask, so either one reapplies
                // the height.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the field begins as all ones, and stays true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SpaceItem) variable);
        }
        else {
            // Ids other than 2 return false and leave the item unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SpaceItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // OR keeps any pending invalidation bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // notifyPropertyChanged(2) alerts listeners on this binding first, and requestRebind then
        // schedules executeBindings.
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
            // Clearing under the lock lets a setBoundObject that races with this pass set its bit
            // again, which schedules another pass.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SpaceItem boundObject = mBoundObject;
        // This default is what gets applied without an item; for example, after
        // setBoundObject(null) the FrameLayout is given height 0.
        int boundObjectSpaceGetHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (boundObject != null) {
                    // read boundObject.getHeight()
                    boundObjectSpaceGetHeight = boundObject.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter.setMyLayoutHeight(this.frameLayout, boundObjectSpaceGetHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
    flag mapping end*/
}
