/*
 * Writes three category strings into three text views inside a linear layout. Each setter stores
 * its string, sets its own dirty bit (0x1, 0x2 or 0x4), notifies property listeners and requests a
 * rebind. setVariable routes values by BR id to the same setters. On the next pass,
 * executeBindings takes and clears the flags under the lock, and if any bit was set it copies all
 * three fields into their views at once.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds category1, category2, category3 onto R.layout.include_parts_category.
 * Dirty bits: one per variable in declaration order, and 0x8L for a full rebind.
 */
public class IncludePartsCategoryBindingImpl extends IncludePartsCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;


    public IncludePartsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3, placed by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludePartsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the strings are plain values with nothing to observe. This
        // is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings read, as is done for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a binding pass can use it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L sits above the three variable bits. executeBindings only tests for
                // non-zero, so a full rebind and a single setter update the same three views.
                mDirtyFlags = 0x8L;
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
        if (BR.category1 == variableId) {
            // The cast throws ClassCastException for a non-String value, while null passes through
            // and later clears the view.
            setCategory1((java.lang.String) variable);
        }
        else if (BR.category2 == variableId) {
            setCategory2((java.lang.String) variable);
        }
        else if (BR.category3 == variableId) {
            setCategory3((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory1(@Nullable java.lang.String Category1) {
        this.mCategory1 = Category1;
        synchronized(this) {
            // OR keeps bits from earlier setters since the last pass. For example, category1 and
            // then category3 leave 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, before the views are rebound on the next
        // pass.
        notifyPropertyChanged(BR.category1);
        super.requestRebind();
    }

    @Override
    public void setCategory2(@Nullable java.lang.String Category2) {
        this.mCategory2 = Category2;
        synchronized(this) {
            // Each setter follows the same store, flag, notify, rebind order; only the bit
            // differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category2);
        super.requestRebind();
    }

    @Override
    public void setCategory3(@Nullable java.lang.String Category3) {
        this.mCategory3 = Category3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.category3);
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
            // Clearing under the lock means a setter that runs during this pass sets a bit again
            // and gets a later pass.
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value stored meanwhile is either
        // picked up here or flagged for the next pass.
        java.lang.String category1 = mCategory1;
        java.lang.String category2 = mCategory2;
        java.lang.String category3 = mCategory3;
        // Zero means nothing changed since the last pass, for example when two rebind requests
        // arrive for one change.
        if (dirtyFlags == 0) {
            return;
        }
        // All three are written whatever bit was set. With flags 0x2, only category2 changed, yet
        // category1 and category3 are set again to their current values. A null string shows as
        // empty text.
        this.mboundView1.setText(category1);
        this.mboundView2.setText(category2);
        this.mboundView3.setText(category3);
    }
    /**
     * The all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 0x8L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
