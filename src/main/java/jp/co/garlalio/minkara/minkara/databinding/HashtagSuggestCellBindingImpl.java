/*
 * Concrete binding for the suggestion cell: it locates the cell's three views and tracks a two-bit
 * dirty mask. Its views take no expressions from the item. setViewModel only stores the item, and
 * executeBindings just clears the mask, so nothing here writes to the text views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class HashtagSuggestCellBindingImpl extends HashtagSuggestCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both text views are found by id: the name in slot 1 and the count in slot 2. The root
        // LinearLayout takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hash_tag_name, 1);
        sViewsWithIds.put(R.id.hash_tag_count, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HashtagSuggestCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HashtagSuggestCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched. The count view comes from slot 2
        // and the name view from slot 1, in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x2, so hasPendingBindings reports true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 41 (viewModel) and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item only. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the lock. No view is updated, whatever flags were set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
