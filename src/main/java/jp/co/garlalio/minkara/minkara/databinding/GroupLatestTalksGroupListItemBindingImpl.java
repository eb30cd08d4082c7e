/*
 * Binds a GroupLatestTalksGroupListItem to a layout whose only bound view is a RecyclerView, and
 * shows that list only while the item's groups list has entries. setBoundObject and list-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and recomputes the visibility. The groups list is observed through
 * registration slot 0, so adding or removing entries is enough to trigger a new pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksGroupListItem;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksListItem;

public class GroupLatestTalksGroupListItemBindingImpl extends GroupLatestTalksGroupListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupLatestTalksGroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root ConstraintLayout and index 1
        // is the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksGroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the groups list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags were needed only to locate views during mapBindings, so they are cleared once
        // the views are found.
        this.garageAttachedPartsItemRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on its root view lets it be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the RecyclerView visibility is set even before a bound
        // object is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. Bits 0x1 (list contents changed) and 0x2 (bound object
                // replaced) are OR-ed in elsewhere, and any of the three makes executeBindings run
                // its body.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not handled.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksGroupListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksGroupListItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x2 forces the groups list to be read and registered again, even if the new item
            // holds the same list object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the groups list registered in executeBindings, so the cast holds for
                // callbacks routed here.
                return onChangeBoundObjectGroups((androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectGroups(androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksListItem> BoundObjectGroups, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true asks for a rebind, while false
        // ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupLatestTalksGroupListItem boundObject = mBoundObject;
        int boundObjectGroupsSize = 0;
        ObservableArrayList<GroupLatestTalksListItem> boundObjectGroups = null;
        int boundObjectGroupsVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (boundObject != null) {
                    // read boundObject.groups
                    boundObjectGroups = boundObject.getGroups();
                }
            // Registering on each pass moves the listener from an old list to the current one, or
            // drops it when the groups list is null.
            updateRegistration(0, boundObjectGroups);

                if (boundObjectGroups != null) {
                    // read boundObject.groups.size()
                    boundObjectGroupsSize = boundObjectGroups.size();
                }

                // the list is hidden while there are no groups
                if (boundObjectGroupsSize > 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    boundObjectGroupsVisibility = View.GONE;
                }

                // Visibility stays 0, which is View.VISIBLE, unless the else branch set GONE. For
                // example, 3 groups gives VISIBLE, while a null item, a null list or an empty list
                // gives size 0 and GONE.
                this.garageAttachedPartsItemRecyclerView.setVisibility(boundObjectGroupsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
