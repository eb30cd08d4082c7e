/*
 * Concrete binding for the fragment layout whose root view is itself the list, so the single
 * mapped view at slot zero becomes recyclerViewContentsList. Construction maps the views, tags the
 * root with this binding and marks everything dirty. executeBindings only clears the dirty flags,
 * since no view property is driven by the view model here. A lock on this instance guards
 * mDirtyFlags across invalidateAll, hasPendingBindings and executeBindings.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carModel.CarModelTopViewModel;

public class CarModelTopFragmentBindingImpl extends CarModelTopFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * A nonzero value means a rebind is pending. Starting at -1 keeps hasPendingBindings true
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CarModelTopFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarModelTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExRecyclerView) bindings[0]
            );
        this.recyclerViewContentsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not handled.
        if (41 == variableId) {
            setViewModel((CarModelTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarModelTopViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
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
}
