/*
 * Implements the car-state binding, which writes the regular price, the purchase price and a label
 * derived from the state into three TextViews. Each setter sets a dirty bit, reports its property
 * ID and asks for a rebind. executeBindings takes the bits and clears them under a lock, derives
 * the label only when the state or full-invalidate bit is set, and then writes each view whose
 * mask matches.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeCarStateBindingImpl extends IncludeCarStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeCarStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no views with only an id, so the four slots are the LinearLayout root at 0 and
        // the three bound TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCarStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every view mask in executeBindings, so a full invalidate rewrites all
                // three views. Assigning also drops any bits that were pending.
                mDirtyFlags = 0x8L;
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
        // IDs 26, 27 and 33 match the IDs that the setters report. Any other ID returns false.
        if (26 == variableId) {
            setPurchasePrice((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setRegularPrice((java.lang.String) variable);
        }
        else if (33 == variableId) {
            // The cast unboxes a Boolean: a null value throws NullPointerException, and a value of
            // another type throws ClassCastException.
            setState((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchasePrice(@Nullable String PurchasePrice) {
        this.mPurchasePrice = PurchasePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRegularPrice(@Nullable String RegularPrice) {
        this.mRegularPrice = RegularPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setState(boolean State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchasePrice = mPurchasePrice;
        java.lang.String regularPrice = mRegularPrice;
        boolean state = mState;

        // The mask 0xc is state (0x4) plus full (0x8). The label is derived only when one of these
        // bits is set.
        long dirtyFlagsParcel = dirtyFlags & 0xcL;
        java.lang.String stateTagChange = null;
        if ((dirtyFlagsParcel) != 0) {
            if ((dirtyFlagsParcel) != 0) {
                if (state) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // When state is true the label is "新品", otherwise "中古".
            stateTagChange = ((state) ? ("新品") : ("中古"));
        }
        // Slot 1 gets the regular price under 0x2|0x8, and slot 2 gets the purchase price under
        // 0x1|0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, regularPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, purchasePrice);
        }
        // This uses the same 0xc mask that derived the label, so the null starting value is never
        // written. For example, with setState(true) alone the flags are 0x4: only slot 3 changes,
        // to "新品".
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTagChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchasePrice
        flag 1 (0x2L): regularPrice
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
