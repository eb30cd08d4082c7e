/*
 * Concrete binding for the save condition layout. A static table maps each of eight view ids to a
 * slot in the array that mapBindings fills, slot 0 being the root, and the constructor passes
 * those slots to the base class. Dirty flags track pending work, but no expression here reads the
 * view model, so executeBindings only clears them.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote.PartsNoteSaveConditionViewModel;

public class FragmentPartsNoteSaveConditionBindingImpl extends FragmentPartsNoteSaveConditionBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 must match the casts in the private constructor: for example, close_button
        // is put at slot 1, and bindings[1] becomes closeButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.save_condition_title, 3);
        sViewsWithIds.put(R.id.save_condition_area, 4);
        sViewsWithIds.put(R.id.no_save_condition, 5);
        sViewsWithIds.put(R.id.search_history_title, 6);
        sViewsWithIds.put(R.id.search_history_area, 7);
        sViewsWithIds.put(R.id.no_search_history, 8);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public FragmentPartsNoteSaveConditionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    
    private FragmentPartsNoteSaveConditionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.ScrollView) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the state unchanged and returns false.
        if (41 == variableId) {
            setViewModel((PartsNoteSaveConditionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable PartsNoteSaveConditionViewModel ViewModel) {
        // Stores the reference only; it sets no flag and requests no rebind.
        mViewModel = ViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
