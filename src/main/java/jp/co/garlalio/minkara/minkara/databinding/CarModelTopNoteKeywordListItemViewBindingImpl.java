/*
 * Binds a list item layout made of a root LinearLayout, a title TextView and a RecyclerView, and
 * accepts one item variable. The public constructor locates the three views through mapBindings,
 * and the private one hands them to the base binding and schedules the first pass. Dirty state
 * lives in one flag field; executeBindings only clears it, so a pass sets no view properties.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class CarModelTopNoteKeywordListItemViewBindingImpl extends CarModelTopNoteKeywordListItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the RecyclerView are found by resource id rather than by binding tag,
        // landing in slots 1 and 2 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.car_model_note_keyword_list_view_item_title, 1);
        sViewsWithIds.put(R.id.car_model_top_note_keyword_list_item_view_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarModelTopNoteKeywordListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarModelTopNoteKeywordListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: nothing is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was located by.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this class uses for a full rebind; requestRebind then
                // schedules executeBindings.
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
        // Only variable id 20 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
        if (20 == variableId) {
            setItem((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem Item) {
        // Only stores the item in the inherited mItem field; no dirty flag is set and no pass is
        // requested here.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
