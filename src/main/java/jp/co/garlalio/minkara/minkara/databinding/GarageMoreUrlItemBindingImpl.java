/*
 * Holds the list row that shows a "more" text with an arrow, and tracks two bound values: a
 * GarageMoreUrlItem and an ObservableBoolean. Each change is recorded as a bit in mDirtyFlags,
 * which is read and written only under the instance lock. Each setter stores its value, sets its
 * bit, notifies property listeners and asks for a rebind. executeBindings later takes the whole
 * mask and clears it in one locked step.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds boundObject, isMyGarage onto R.layout.garage_more_url_item.
 * Dirty bits: one per variable in declaration order, and 0x4L for a full rebind.
 */
public class GarageMoreUrlItemBindingImpl extends GarageMoreUrlItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
        // more text and its arrow take slots 1 and 2, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_more_url_item_more, 1);
        sViewsWithIds.put(R.id.garage_more_url_item_more_arrow, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public GarageMoreUrlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GarageMoreUrlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been read into the bindings array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds this instance.
        setRootTag(root);
        // Marks a full rebind, so the first pass runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit after the two variable bits, 0x1L and 0x2L. Plain assignment
                // drops those two bits, because a full rebind covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so a caller can offer a variable to a binding that
        // doesn't declare it without error.
        if (BR.boundObject == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem) variable);
        }
        else if (BR.isMyGarage == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x1L is the bit for boundObject. The lock keeps this OR from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundObject);
        // Only schedules the rebind; the views are not touched inside this call.
        super.requestRebind();
    }

    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            // 0x2L is the bit for isMyGarage. For example, calling both setters before a pass
            // leaves 0x3L.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMyGarage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask together means a setter called during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem boundObject = mBoundObject;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
    }
    /**
     * The all-ones start is overwritten with 0x4L by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
