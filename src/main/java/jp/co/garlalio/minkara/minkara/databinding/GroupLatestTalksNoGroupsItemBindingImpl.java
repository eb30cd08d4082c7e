/*
 * Writes the text of a GroupLatestTalksNoGroupsItem into the title view of its layout. Setting the
 * item or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits, reads the text and passes it to TextViewBindingAdapter. No observable is
 * registered, so a later change to the item's text appears only after setBoundObject or
 * invalidateAll runs again.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GroupLatestTalksNoGroupsItemBindingImpl extends GroupLatestTalksNoGroupsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupLatestTalksNoGroupsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksNoGroupsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.groupLatestTalksGroupItemRoot.setTag(null);
        this.groupLatestTalksGroupItemTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new bound object; the mask 0x3 in
                // executeBindings accepts either.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksNoGroupsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksNoGroupsItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no callback can match a slot, so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed under the lock, so a setBoundObject during this pass sets a new
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksNoGroupsItem boundObject = mBoundObject;
        java.lang.String boundObjectText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the text null, and that null is still passed to the title
                // view.
                if (boundObject != null) {
                    // read BoundObject.text
                    boundObjectText = boundObject.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.groupLatestTalksGroupItemTitleText, boundObjectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
