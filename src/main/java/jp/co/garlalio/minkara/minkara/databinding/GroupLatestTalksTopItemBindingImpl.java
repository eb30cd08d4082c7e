/*
 * Fills in the top-item binding: setBoundObject stores the item, marks bit 0x2 and requests a
 * rebind, and executeBindings then copies the item's text into the text view. invalidateAll uses
 * bit 0x4, and executeBindings acts on either bit through mask 0x6. Of the four mapped views, the
 * root and the text view get their tags reset. The layout view and the search icon are located by
 * id only and passed to the parent class. Dirty flags are read and cleared under
 * synchronized(this), so a change made during a pass schedules a new one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class GroupLatestTalksTopItemBindingImpl extends GroupLatestTalksTopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids to slots 2 and 3 of the bindings array, so mapBindings can place
        // views that carry an id but no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_latest_talks_top_item_layout, 2);
        sViewsWithIds.put(R.id.group_latest_talks_top_icon_search, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public GroupLatestTalksTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the text view, 2 the layout view and 3 the search icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order (icon, layout view, text
        // view), which is the reverse of slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the text view's tag after mapping; the id-only views get no such reset here.
        this.groupLatestTalksTopSearchKeywordEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves just the full-refresh bit 0x4, which passes the 0x6 mask in
                // executeBindings.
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
        // Id 13 routes to setFollowResponse and id 2 to setBoundObject; any other id returns
        // false. Example: setVariable(5, x) changes nothing and returns false.
        if (13 == variableId) {
            setFollowResponse((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion) variable);
        }
        else if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksTopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowResponse(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion FollowResponse) {
        this.mFollowResponse = FollowResponse;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksTopItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Sets the item bit 0x2 under the lock; executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 2, matching the id that setVariable routes to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksTopItem boundObject = mBoundObject;
        java.lang.String boundObjectGetText = null;

        // Example: after setBoundObject the flags are 0x2, and 0x2 & 0x6 = 2; after invalidateAll
        // they are 0x4, and 0x4 & 0x6 = 4; from the initial -1L every bit passes.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no item the text stays null, which empties the text view.
                if (boundObject != null) {
                    // read boundObject.text
                    boundObjectGetText = boundObject.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter compares against the current text and skips setText when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupLatestTalksTopSearchKeywordEditText, boundObjectGetText);
        }
    }
}
