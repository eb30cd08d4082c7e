/*
 * Concrete binding for the annotation message item, in which the whole layout is the single
 * AnnotationMessageLayout in slot 0. setVariable sends variable id 2 to setBoundObject, which
 * stores the item. No view property reads the item, so executeBindings only clears the dirty
 * flags. Both static tables are null because the root is the only mapped view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditAnnotationMessageItem;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

public class CarEditAnnotationMessageItemBindingImpl extends CarEditAnnotationMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarEditAnnotationMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives a one-slot array that holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarEditAnnotationMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnnotationMessageLayout) bindings[0]
            );
        // Clears the mapping marker tag on the root before setRootTag stores this binding there.
        this.annotationMessageArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; until executeBindings runs, any nonzero value makes
                // hasPendingBindings return true.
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
        // Id 2 is the bound-object variable; any other id returns false, which tells the caller
        // this binding does not declare that variable.
        if (2 == variableId) {
            setBoundObject((CarEditAnnotationMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable CarEditAnnotationMessageItem BoundObject) {
        // Stores the reference only; no view in this layout reads it, so no dirty bit is set here.
        this.mBoundObject = BoundObject;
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
