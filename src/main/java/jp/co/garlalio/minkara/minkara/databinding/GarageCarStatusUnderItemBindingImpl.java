/*
 * Fills a row of four count labels for a garage car. For each of parts, note, fuel and photo, it
 * formats the item's content name and count into one shared string resource. It colors each label
 * by whether its count is above zero. setBoundObject stores the item, sets dirty bit 0x2 and
 * requests a rebind. executeBindings copies and clears the bits, computes all four texts and
 * colors when 0x2 or the invalidate bit 0x4 is present, and then writes them to the views,
 * guarding the bits with synchronized(this).
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarStatusUnderItem;

public class GarageCarStatusUnderItemBindingImpl extends GarageCarStatusUnderItemBinding {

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

    public GarageCarStatusUnderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the parts, note, fuel and
        // photo TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GarageCarStatusUnderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes fuel, note, parts, photo in that order, so the indexes 3, 2,
        // 1, 4 are not sequential; swapping two of them would put one label's text into another
        // label's view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.garageCarStatesUnderItemFuel.setTag(null);
        this.garageCarStatesUnderItemNote.setTag(null);
        this.garageCarStatesUnderItemParts.setTag(null);
        this.garageCarStatesUnderItemPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules a pass, so the labels are formatted even before an
        // item is bound.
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
        // Accepts ids 2 and 19 only; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((GarageCarStatusUnderItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable GarageCarStatusUnderItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Marking 0x2 under the lock pairs with the read-and-zero in executeBindings, so an
            // item set during a pass triggers another pass.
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
                // localFieldId 0 is the single observed slot, matching the 1 passed to the base
                // constructor.
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // Only a whole-object change (fieldId 0) sets 0x1. That bit lies outside the 0x6 mask, so
        // it marks a pending bind without altering any label.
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
            // Copying and clearing in one locked step keeps a flag set by another thread during
            // this pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarageCarStatusUnderItem boundObject = mBoundObject;
        java.lang.String contentName3 = null;
        boolean boundObjectCount2Int0 = false;
        java.lang.String contentName2 = null;
        java.lang.String count1 = null;
        int boundObjectCount2Int01 = 0;
        boolean boundObjectCount1Int0 = false;
        int boundObjectCount1Int01 = 0;
        boolean boundObjectCount4Int0 = false;
        java.lang.String count4 = null;
        int boundObjectCount4Int01 = 0;
        java.lang.String count3 = null;
        boolean boundObjectCount3Int0 = false;
        java.lang.String count2 = null;
        int boundObjectCount3Int01 = 0;
        java.lang.String contentName1 = null;
        java.lang.String contentName4 = null;
        java.lang.String fuelText = null;
        java.lang.String noteText = null;
        java.lang.String partsText = null;
        java.lang.String photoText = null;

        // Runs for a new item (0x2) or a full invalidate (0x4). Example: right after construction
        // dirtyFlags is 0x4, so with no item yet the names and counts stay null, yet they are
        // still formatted and written.
        if ((dirtyFlags & 0x6L) != 0) {
                // All eight getters are read together because every label needs both its name and
                // its count.
                if (boundObject != null) {
                    // read boundObject.contentName3
                    contentName3 = boundObject.getContentName3();
                    // read boundObject.contentName2
                    contentName2 = boundObject.getContentName2();
                    // read boundObject.contentName4
                    contentName4 = boundObject.getContentName4();
                    // read boundObject.count2
                    count2 = boundObject.getCount2();
                    // read boundObject.count1
                    count1 = boundObject.getCount1();
                    // read boundObject.contentName1
                    contentName1 = boundObject.getContentName1();
                    // read boundObject.count4
                    count4 = boundObject.getCount4();
                    // read boundObject.count3
                    count3 = boundObject.getCount3();
                }
                // Every label uses the same format resource with the arguments (name, count). Note
                // takes pair 2, parts pair 1 and photo pair 4; the resources come from each
                // label's own view.
                noteText = garageCarStatesUnderItemNote.getResources().getString(R.string.garage_string_car_status_under_item, contentName2, count2);
                partsText = garageCarStatesUnderItemParts.getResources().getString(R.string.garage_string_car_status_under_item, contentName1, count1);
                photoText = garageCarStatesUnderItemPhoto.getResources().getString(R.string.garage_string_car_status_under_item, contentName4, count4);
                // Fuel takes pair 3. The four booleans that follow pass each count through
                // ConvertUtils.toIntWithDefault with 0 as the fallback, and only a result above
                // zero counts as positive. Example: a result of 0 for count2 makes the note label
                // take text_primary_gray_fourth.
                fuelText = garageCarStatesUnderItemFuel.getResources().getString(R.string.garage_string_car_status_under_item, contentName3, count3);
                // read ConvertUtils.toIntWithDefault(boundObject.count2, 0) > 0
                boundObjectCount2Int0 = ConvertUtils.toIntWithDefault(count2, 0) > 0;
                // read ConvertUtils.toIntWithDefault(boundObject.count1, 0) > 0
                boundObjectCount1Int0 = ConvertUtils.toIntWithDefault(count1, 0) > 0;
                // read ConvertUtils.toIntWithDefault(boundObject.count4, 0) > 0
                boundObjectCount4Int0 = ConvertUtils.toIntWithDefault(count4, 0) > 0;
                // read ConvertUtils.toIntWithDefault(boundObject.count3, 0) > 0
                boundObjectCount3Int0 = ConvertUtils.toIntWithDefault(count3, 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectCount2Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectCount1Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectCount4Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectCount3Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // a positive count shows in the primary gray, otherwise in the faded gray
                if(boundObjectCount2Int0) {
                    boundObjectCount2Int01 = getColorFromResource(garageCarStatesUnderItemNote, R.color.text_primary_gray);
                }
                else {
                    boundObjectCount2Int01 = getColorFromResource(garageCarStatesUnderItemNote, R.color.text_primary_gray_fourth);
                }
                if(boundObjectCount1Int0) {
                    boundObjectCount1Int01 = getColorFromResource(garageCarStatesUnderItemParts, R.color.text_primary_gray);
                }
                else {
                    boundObjectCount1Int01 = getColorFromResource(garageCarStatesUnderItemParts, R.color.text_primary_gray_fourth);
                }
                if(boundObjectCount4Int0) {
                    boundObjectCount4Int01 = getColorFromResource(garageCarStatesUnderItemPhoto, R.color.text_primary_gray);
                }
                else {
                    boundObjectCount4Int01 = getColorFromResource(garageCarStatesUnderItemPhoto, R.color.text_primary_gray_fourth);
                }
                if(boundObjectCount3Int0) {
                    boundObjectCount3Int01 = getColorFromResource(garageCarStatesUnderItemFuel, R.color.text_primary_gray);
                }
                else {
                    boundObjectCount3Int01 = getColorFromResource(garageCarStatesUnderItemFuel, R.color.text_primary_gray_fourth);
                }
        }
        // The views are written only under the same 0x6 condition that computed the values, so the
        // null texts and 0 colors the locals start with are never applied on their own.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarStatesUnderItemFuel, fuelText);
            // Fuel's color comes from count3 and its text from pair 3. Each setText is followed by
            // its matching setTextColor, so a label's text and color always come from the same
            // pair.
            this.garageCarStatesUnderItemFuel.setTextColor(boundObjectCount3Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarStatesUnderItemNote, noteText);
            this.garageCarStatesUnderItemNote.setTextColor(boundObjectCount2Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarStatesUnderItemParts, partsText);
            this.garageCarStatesUnderItemParts.setTextColor(boundObjectCount1Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarStatesUnderItemPhoto, photoText);
            this.garageCarStatesUnderItemPhoto.setTextColor(boundObjectCount4Int01);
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
