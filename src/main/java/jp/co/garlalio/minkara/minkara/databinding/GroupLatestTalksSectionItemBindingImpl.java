/*
 * Fills in the section-item binding: setBoundObject stores the item, marks a dirty bit and asks
 * for a rebind, then executeBindings copies the item's section label into the TextView. Dirty bits
 * live in mDirtyFlags: setBoundObject sets 0x1 and invalidateAll sets 0x2, and the field starts
 * with every bit set. Flag reads and writes are guarded by synchronized(this). executeBindings
 * takes and clears the whole set in one step, so a change made while it runs marks a new pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GroupLatestTalksSectionItemBindingImpl extends GroupLatestTalksSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so the first executeBindings pass updates the label even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GroupLatestTalksSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: index 0 is the root layout and
        // index 1 the label TextView; with no included layouts or id-only views, both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the label's tag once it has been mapped.
        this.groupLatestTalksSectionItemSectionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only the full-refresh bit
                // 0x2; that is enough because executeBindings tests 0x3.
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
        // Only id 2 is accepted, and it routes to setBoundObject; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksSectionItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable maps to the bound item.
        notifyPropertyChanged(2);
        // requestRebind only schedules the update; the label changes on the next executeBindings
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksSectionItem boundObject = mBoundObject;
        java.lang.String boundObjectGetSectionLabel = null;

        // Mask 0x3 covers both the set-item bit and the invalidate bit. Example: after
        // setBoundObject the flags are 0x1, and 0x1 & 0x3 = 1, so the label is read; after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the text null, so the label is emptied rather than keeping
                // its old text.
                if (boundObject != null) {
                    // read boundObject.sectionLabel
                    boundObjectGetSectionLabel = boundObject.getSectionLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the call
            // when nothing changed, avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupLatestTalksSectionItemSectionLabel, boundObjectGetSectionLabel);
        }
    }
}
