/*
 * Draws one colour swatch and marks it when its colour is the selected one. setItem sets bit 0x2,
 * and setSelectColorCode sets bit 0x1. setSelectColorCode also registers the ObservableInt at
 * local slot 0, so later value changes set 0x1 again through onFieldChange; bit 0x4 is the full
 * invalidate. executeBindings reads the item's BodyColor and the selected code. It updates the
 * image and blanks only when bit 0x2 or 0x4 is set (mask 0x6), and updates the frame visibility on
 * any bit (mask 0x7). setVariable maps id 20 to the item and id 28 to the selected code.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.view.caredit.BodyColor;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditColorItemRecyclerViewItem;

public class CarEditColorItemRecyclerViewItemBindingImpl extends CarEditColorItemRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because the root and all four child views carry binding
        // expressions and are found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CarEditColorItemRecyclerViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, leftBlank 1, rightBlank 2, colorImage 3 and colorImageFrame 4,
        // matching the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarEditColorItemRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.colorImage.setTag(null);
        this.colorImageFrame.setTag(null);
        this.leftBlank.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBlank.setTag(null);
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
        if (20 == variableId) {
            setItem((CarEditColorItemRecyclerViewItem) variable);
        }
        else if (28 == variableId) {
            setSelectColorCode((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarEditColorItemRecyclerViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelectColorCode(@Nullable ObservableInt SelectColorCode) {
        // Registering first moves the listener from any previous observable to this one; passing
        // null only unregisters.
        updateRegistration(0, SelectColorCode);
        this.mSelectColorCode = SelectColorCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectColorCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectColorCode(ObservableInt SelectColorCode, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports value changes with field id 0, and only that id marks the
            // selection dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarEditColorItemRecyclerViewItem item = mItem;
        ObservableInt selectColorCode = mSelectColorCode;
        int itemBodyColorImageResourceId = 0;
        int leftBlankVisibility = 0;
        int rightBlankVisibility = 0;
        int colorImageFrameVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            BodyColor itemBodyColor = null;
            int selectColorCodeGet = 0;
            // Nonzero only when the item changed or a full invalidate is pending. For example, a
            // selection change alone gives 0x1, and 0x1 & 0x6 is 0, so only the frame is
            // recomputed.
            long itemDirtyFlags = dirtyFlags & 0x6L;

                if (item != null) {
                    // read item.bodyColor
                    itemBodyColor = item.getBodyColor();
                }
                if (selectColorCode != null) {
                    // read selectColorCode.get()
                    selectColorCodeGet = selectColorCode.get();
                }
            if (itemDirtyFlags != 0) {
                // read item.bodyColor == BodyColor.COLOR_OTHER
                boolean itemBodyColorIsOther = itemBodyColor == BodyColor.COLOR_OTHER;
                // read item.bodyColor == BodyColor.COLOR_NOTHING
                boolean itemBodyColorIsNothing = itemBodyColor == BodyColor.COLOR_NOTHING;
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= itemBodyColorIsOther ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemBodyColorIsNothing ? 0x10L : 0x8L;
                }
                // With a null colour the resource id stays 0, and that 0 is what gets passed to
                // srcCompat.
                if (itemBodyColor != null) {
                    // read item.bodyColor.getImageResourceId()
                    itemBodyColorImageResourceId = itemBodyColor.getImageResourceId();
                }
                // For example, COLOR_OTHER gives a VISIBLE rightBlank and a GONE leftBlank, and
                // any other colour, including a null item, hides the matching blank.
                rightBlankVisibility = itemBodyColorIsOther ? View.VISIBLE : View.GONE;
                leftBlankVisibility = itemBodyColorIsNothing ? View.VISIBLE : View.GONE;
            }
            // read (item.bodyColor.code == selectColorCode.get())
            boolean itemBodyColorSelected = selectColorCodeGet == (itemBodyColor != null ? itemBodyColor.getCode() : 0);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemBodyColorSelected ? 0x40L : 0x20L;
            }
            // INVISIBLE rather than GONE keeps the frame's space in the layout.
            colorImageFrameVisibility = itemBodyColorSelected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped on a selection-only change, because the image and blanks depend only on the
            // item.
            ExtImageView.srcCompat(this.colorImage, itemBodyColorImageResourceId);
            this.leftBlank.setVisibility(leftBlankVisibility);
            this.rightBlank.setVisibility(rightBlankVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, because the selected code alone can change the frame.
            this.colorImageFrame.setVisibility(colorImageFrameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
