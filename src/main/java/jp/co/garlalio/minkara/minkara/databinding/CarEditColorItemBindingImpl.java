/*
 * Keeps carEditColorValueText showing the name of the colour currently selected in a
 * CarEditColorItem. setBoundObject stores the item, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then reads the item's ObservableInt selectColorCode and registers it at local
 * slot 0, so later value changes arrive through onFieldChange as bit 0x1. It then writes
 * getColorName of the code into the text view. Bit 0x4 marks a full invalidate, so the mask 0x7
 * means any of the three reasons to rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditColorItem;

public class CarEditColorItemBindingImpl extends CarEditColorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are found by id; the value text at slot 1 is
        // found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_edit_color_title, 2);
        sViewsWithIds.put(R.id.car_edit_color_recycler_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CarEditColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, value text 1, title 2 and recycler 3, which match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarEditColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, used for selectColorCode.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.carEditColorValueText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setBoundObject((CarEditColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable CarEditColorItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 from the observable, so a single rebind covers both
            // changes.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same variable id that setVariable accepts for this object.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in executeBindings for selectColorCode.
                return onChangeBoundObjectSelectColorCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectSelectColorCode(ObservableInt BoundObjectSelectColorCode, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports value changes with field id 0; any other id returns false,
            // so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change that arrives during the bind sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringBoundObjectGetColorNameBoundObjectSelectColorCodeGet = null;
        CarEditColorItem boundObject = mBoundObject;
        ObservableInt boundObjectSelectColorCode = null;
        int boundObjectSelectColorCodeGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (boundObject != null) {
                        // read boundObject.selectColorCode
                        boundObjectSelectColorCode = boundObject.getSelectColorCode();
                    }
                    // Runs even when the value is null, so the listener moves off an earlier
                    // item's observable, or is simply removed.
                    updateRegistration(0, boundObjectSelectColorCode);


                    if (boundObjectSelectColorCode != null) {
                        // read boundObject.selectColorCode.get()
                        boundObjectSelectColorCodeGet = boundObjectSelectColorCode.get();
                    }
                    if (boundObject != null) {
                        // read boundObject.getColorName(boundObject.selectColorCode.get())
                        javaLangStringBoundObjectGetColorNameBoundObjectSelectColorCodeGet = boundObject.getColorName(boundObjectSelectColorCodeGet);
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three bits feed this one text view. For example, after setBoundObject dirtyFlags
            // is 0x2, and 0x2 & 0x7 is nonzero, so the text is rewritten.
            TextViewBindingAdapter.setText(this.carEditColorValueText, javaLangStringBoundObjectGetColorNameBoundObjectSelectColorCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
