/*
 * Shows or hides the attached-parts title row's owner controls and its no-item label, driven by an
 * ObservableBoolean owner flag and a GarageAttachedPartsTitleItem. The setters and onFieldChange
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and, if any were set, recomputes every visibility from the current
 * values. The owner flag is registered as local field 0, so calling set on the same
 * ObservableBoolean also leads to a rebind through onFieldChange, without the setter being called
 * again.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsTitleItem;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds isMyGarage, boundObject onto R.layout.garage_attached_parts_title_item.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x8L for a full rebind.
 */
public class GarageAttachedPartsTitleItemBindingImpl extends GarageAttachedPartsTitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 6 of the bindings array handed to the private
        // constructor. Slot 0 is the root LinearLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_add_parts, 1);
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_add_parts_icon, 2);
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_add_parts_text, 3);
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_no_item, 4);
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_review_button, 5);
        sViewsWithIds.put(R.id.garage_attached_parts_title_item_title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public GarageAttachedPartsTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array, one slot per view
        // listed above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GarageAttachedPartsTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. It matches the single registration, id 0,
        // that executeBindings makes for isMyGarage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll overwrites it with the full-rebind
        // bit alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Any nonzero value is enough, because executeBindings only
                // checks for zero before binding everything.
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
        // Unknown ids leave the binding untouched and return false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.isMyGarage == variableId) {
            setIsMyGarage((ObservableBoolean) variable);
        }
        else if (BR.boundObject == variableId) {
            setBoundObject((GarageAttachedPartsTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            // Bit layout: 0x1 isMyGarage set, 0x2 boundObject set, 0x4 change inside the flag, 0x8
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear of the new variable first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.isMyGarage);
        super.requestRebind();
    }

    @Override
    public void setBoundObject(@Nullable GarageAttachedPartsTitleItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boundObject);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 0) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, so the bit is 1L << (2 + 0) = 0x4. Returning true tells the caller the
        // change was handled.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << (2 + localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isMyGarage = mIsMyGarage;
        GarageAttachedPartsTitleItem boundObject = mBoundObject;
        if (dirtyFlags == 0) {
            return;
        }
        // Moves the change listener onto the current ObservableBoolean and drops it from any
        // earlier one. With null, no flag is watched.
        updateRegistration(0, isMyGarage);
        // The add and review controls are for the garage's owner only.
        int ownerVisibility = isMyGarage != null && isMyGarage.get() ? View.VISIBLE : View.GONE;
        // A null flag gives GONE, the same as false, so all four controls hide together.
        this.garageAttachedPartsTitleItemAddParts.setVisibility(ownerVisibility);
        this.garageAttachedPartsTitleItemAddPartsIcon.setVisibility(ownerVisibility);
        this.garageAttachedPartsTitleItemAddPartsText.setVisibility(ownerVisibility);
        this.garageAttachedPartsTitleItemReviewButton.setVisibility(ownerVisibility);
        // Boolean.TRUE.equals treats a null isShowNoItem like false. A null item or a null flag
        // therefore keeps the label hidden.
        boolean showNoItem = boundObject != null && Boolean.TRUE.equals(boundObject.isShowNoItem());
        this.garageAttachedPartsTitleItemNoItem.setVisibility(showNoItem ? View.VISIBLE : View.GONE);
    }
    /**
     * The all-ones start value never reaches a bind, because the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
