/*
 * Writes a GarageBasicInfoPromotionItem's promotion message into the row's unnamed TextView at
 * slot 1. setBoundObject stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and writes the text, or clears it when no item
 * is set. No observable is registered, so a change inside the item reaches the screen only after
 * setBoundObject is called again or everything is invalidated.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds boundObject onto R.layout.garage_basic_info_promotion_item.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class GarageBasicInfoPromotionItemBindingImpl extends GarageBasicInfoPromotionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The edit text and the frame take slots 2 and 3. Slots 0 and 1 hold the root and the
        // message TextView, which have no entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_basic_info_promotion_edit, 2);
        sViewsWithIds.put(R.id.garage_basic_info_promotion_frame, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    public GarageBasicInfoPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: root, message text, edit text, frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GarageBasicInfoPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is ever registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The message view's tag is cleared once it has been captured into its field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the single variable bit 0x1.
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
        // Any other id is rejected with false, and the stored item is left as it was.
        if (BR.boundObject == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x1 marks boundObject. The bind that follows rewrites the text whichever bit was
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundObject);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here makes hasPendingBindings report false until the next setter or
            // invalidation.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem boundObject = mBoundObject;
        // With no pending bits the views keep their text. Reading the fields before this check
        // does not change them.
        if (dirtyFlags == 0) {
            return;
        }
        // The button text is chosen by the adapter; the message comes from the item.
        this.mboundView1.setText(boundObject != null ? boundObject.getPromotionMessage() : null);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
