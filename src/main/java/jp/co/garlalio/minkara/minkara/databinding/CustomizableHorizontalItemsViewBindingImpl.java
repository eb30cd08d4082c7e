/*
 * Implements the horizontal-items binding by applying the bound Integer as the height of the root
 * RelativeLayout. setBoundObject stores the value, raises dirty bit 0x1 under the object lock and
 * requests a rebind, while invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes
 * and clears the dirty bits. If either bit was set, it unboxes the value and passes it to
 * LinearLayoutAdapter.setMyLayoutHeight. No observable fields are watched, so updates come only
 * from these two calls.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

public class CustomizableHorizontalItemsViewBindingImpl extends CustomizableHorizontalItemsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 1 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customizable_horizontal_items_recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomizableHorizontalItemsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root, in slot 0, and the RecyclerView, in slot 1, into a two-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomizableHorizontalItemsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the height even if no value is ever
        // bound; in that case the height passed is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x2 alone stands for a full
                // refresh, which executeBindings handles the same way as a new value.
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
        // Id 2 is the only variable this layout accepts; any other id returns false without
        // changing anything.
        if (2 == variableId) {
            setBoundObject((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable java.lang.Integer BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x1 marks a new bound value; the lock keeps the bit from being lost if
            // executeBindings clears the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        int boundObjectInt0 = 0;
        java.lang.Integer boundObject = mBoundObject;

        // Mask 0x3 covers both a new value and a full refresh. safeUnbox turns null into 0, so
        // clearing the value sets height 0 rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject)
            boundObjectInt0 = androidx.databinding.ViewDataBinding.safeUnbox(boundObject);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            LinearLayoutAdapter.setMyLayoutHeight(this.mboundView0, boundObjectInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
    flag mapping end*/
}
