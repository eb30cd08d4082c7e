/*
 * Sizes the FrameLayout root of space_item to the value of an ObservableInt height. setHeight
 * marks bit 0x1. executeBindings registers the current ObservableInt as local field 0, so later
 * changes to it reach onFieldChange, which marks bit 0x2 and triggers another bind. Each bind
 * reads height.get() and passes it to LinearLayoutAdapter.setMyLayoutHeight, skipping the update
 * when the height or the view's layout params are null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ObservableInt;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds height onto R.layout.space_item.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x4L for a full rebind.
 */
public class SpaceItemBindingImpl extends SpaceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;


    public SpaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to watch the height observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the variable bit 0x1 and the observable bit 0x2, so it cannot be
                // confused with either.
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
        if (BR.height == variableId) {
            // Only BR.height is handled; a value of another type throws ClassCastException at the
            // cast.
            setHeight((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeight(@Nullable ObservableInt Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 0) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Field 0 sets 1L << 1 = 0x2, the bit right after the variable bit 0x1.
                mDirtyFlags |= 1L << (1 + localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt height = mHeight;
        if (dirtyFlags == 0) {
            return;
        }
        // Registers the current height as field 0 so its changes call onFieldChange. This runs on
        // every bind, so a newly set ObservableInt takes the place of the old one.
        updateRegistration(0, height);
        // With null layout params or a null height the view keeps its current size, and nothing
        // retries until the next bind.
        if (height != null && this.mboundView0.getLayoutParams() != null) {
            LinearLayoutAdapter.setMyLayoutHeight(this.mboundView0, height.get());
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
