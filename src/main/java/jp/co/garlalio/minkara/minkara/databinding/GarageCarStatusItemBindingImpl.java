/*
 * Binds one garage status row: a name TextView and an AutoLinkTextView that shows two status/value
 * pairs through GarageBindingAdapter. The constructor maps the three views from the inflated root
 * and then invalidates, so a first pass always runs. setBoundObject stores the item, sets dirty
 * bit 0x2 and asks for a rebind. executeBindings later copies and clears the bits and, when 0x2 or
 * the full-invalidate bit 0x4 is set, reads the item and pushes its values into both views.
 * setIsMyGarage only stores the reference.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.view.garage.GarageBindingAdapter;

public class GarageCarStatusItemBindingImpl extends GarageCarStatusItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageCarStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: 0 is the root ConstraintLayout, 1 the name
        // TextView and 2 the AutoLinkTextView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GarageCarStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView) bindings[2]
            );
        this.garageCarStatesItemCarKey.setTag(null);
        this.garageCarStatesItemCarValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // bind, so the row is written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 2 and 19 are accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable did not apply.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageStatusItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageStatusItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageStatusItem boundObject = mBoundObject;
        java.lang.String carKey = null;
        java.lang.String cartV1Colord = null;
        java.lang.String carV1 = null;
        java.lang.String carV2 = null;
        java.lang.String cartV2Colord = null;

        // Mask 0x6 covers bit 0x2 (new bound item) and bit 0x4 (invalidate all), so a change that
        // sets only 0x1 skips both the reads and the writes. Example: after setBoundObject,
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the item is read.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item all five strings stay null, and both views are still written
                // with those nulls.
                if (boundObject != null) {
                    // read boundObject.name
                    carKey = boundObject.getName();
                    // read boundObject.status1
                    carV1 = boundObject.getStatus1();
                    // read boundObject.value1
                    cartV1Colord = boundObject.getValue1();
                    // read boundObject.status2
                    carV2 = boundObject.getStatus2();
                    // read boundObject.value2
                    cartV2Colord = boundObject.getValue2();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarStatesItemCarKey, carKey);
            // The arguments go value1, status1, value2, status2; the adapter's parameter order
            // must match this.
            GarageBindingAdapter.setImageSpanImageResId(this.garageCarStatesItemCarValue, cartV1Colord, carV1, cartV2Colord, carV2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyGarage
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): null
    flag mapping end*/
}
