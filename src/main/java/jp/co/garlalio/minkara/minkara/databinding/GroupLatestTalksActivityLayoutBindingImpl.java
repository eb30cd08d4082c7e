/*
 * Concrete binding for group_latest_talks_activity_layout. The constructor gets the layout's views
 * from mapBindings, which fills a six-slot array by tag or through the id-to-index table in
 * sViewsWithIds. It stores the views in the parent's fields and marks everything dirty.
 * executeBindings later takes the dirty flags under the object's lock and, when the invalidate-all
 * bit is set, applies the swipe layout's loading color. The view model is only stored: setting it
 * marks nothing dirty and requests no rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class GroupLatestTalksActivityLayoutBindingImpl extends GroupLatestTalksActivityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is found by id to its slot in the bindings array. Slots 0 and 1 hold the
     * tagged root and swipe layout, which need no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_latest_talks_top_item_navigation, 2);
        sViewsWithIds.put(R.id.group_latest_talks_top_item_title, 3);
        sViewsWithIds.put(R.id.group_latest_talks_top_item_create_button, 4);
        sViewsWithIds.put(R.id.group_latest_talks_top_item_recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupLatestTalksActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slots 0 to 5, matching the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.groupLatestTalksSwipeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on that view can find this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, which applies the loading color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit that executeBindings checks, so setting it makes the next
                // pass apply the loading color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated id of the viewModel variable
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change can mark
        // bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the bindings
            // run then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves the v3_blue color through the swipe layout and hands it to the app's
            // ExtSwipeRefreshLayout adapter.
            jp.co.garlalio.minkara.minkarakt.view.bindingAdapter.ExtSwipeRefreshLayout.setLoadingColor(this.groupLatestTalksSwipeLayout, getColorFromResource(groupLatestTalksSwipeLayout, R.color.v3_blue));
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
