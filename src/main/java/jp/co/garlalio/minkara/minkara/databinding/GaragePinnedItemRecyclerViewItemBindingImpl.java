/*
 * Binds one pinned garage item to a row made of a ConstraintLayout root, a delete icon, an image,
 * a content-type icon and two texts. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind: 0x1 for the isMyGarage ObservableBoolean, 0x2 for the bound object, and 0x4
 * for everything (set by invalidateAll). executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Changes inside the registered
 * ObservableBoolean come in through onFieldChange and set the same 0x1 bit, so the delete icon's
 * visibility follows the boolean without another setter call.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class GaragePinnedItemRecyclerViewItemBindingImpl extends GaragePinnedItemRecyclerViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views that have ids but no binding expression, placing them in slots 6 and 7
     * of the bindings array so the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_pinned_item_recycler_view_item_background, 6);
        sViewsWithIds.put(R.id.garage_pinned_item_recycler_view_item_black_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public GaragePinnedItemRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, indexes 1 to 5 are the views driven by expressions,
        // and indexes 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GaragePinnedItemRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and it matches the single registration
        // slot 0 that setIsMyGarage uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to locate each bound view are cleared, so the views keep
        // no binding markers after setup.
        this.garagePinnedItemRecyclerViewItemDeleteIcon.setTag(null);
        this.garagePinnedItemRecyclerViewItemImage.setTag(null);
        this.garagePinnedItemRecyclerViewItemText.setTag(null);
        this.garagePinnedItemRecyclerViewItemTextMaker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the 0x4 bit. Every mask in
        // executeBindings tests that bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 is inside both the 0x5
                // and 0x6 masks and so still refreshes every view.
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
        // Id 2 selects the bound object and id 19 selects isMyGarage. Any other id returns false,
        // which tells the caller this layout lacks that variable. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem BoundObject) {
        // The field is stored before the dirty bit is set, so a pass that sees the bit also reads
        // the new object.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Registering slot 0 removes the listener from any previous ObservableBoolean and listens
        // to the new one; passing null leaves the slot unobserved.
        updateRegistration(0, IsMyGarage);
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here. Any other slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // ObservableBoolean reports changes with field id 0. Returning true tells the base class
        // to schedule a rebind, which now includes the 0x1 bit.
        switch (fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem boundObject = mBoundObject;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        java.lang.String boundObjectChildTitle = null;
        boolean isPartsVisibility = false;
        int isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONE = 0;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.PinnedInfoItems boundObjectChildPinnedInfoChild = null;
        boolean isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONEIsMyGarageGet = false;
        java.lang.String boundObjectChildContentImageUrl = null;
        java.lang.String boundObjectChildShoulderText = null;
        java.lang.String boundObjectChildContentType = null;
        int garagePinnedAddGarageMakerImageViewAndroidSrcPartsVisibilityDrawableIconPartsIconMeintenance = 0;

        // Runs when the object bit 0x2 or the all bit 0x4 is set. If boundObject or its
        // pinnedInfoChild is null, the URL and both texts stay null. A null contentType leaves
        // isPartsVisibility false, so a null object still gets the icon_meintenance_16x16
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {


                if (boundObject != null) {
                    // read boundObject.pinnedInfoChild
                    boundObjectChildPinnedInfoChild = boundObject.getPinnedInfoChild();
                }


                if (boundObjectChildPinnedInfoChild != null) {
                    // read boundObject.pinnedInfoChild.title
                    boundObjectChildTitle = boundObjectChildPinnedInfoChild.getTitle();
                    // read boundObject.pinnedInfoChild.shoulderText
                    boundObjectChildShoulderText = boundObjectChildPinnedInfoChild.getShoulderText();
                    // read boundObject.pinnedInfoChild.contentType
                    boundObjectChildContentType = boundObjectChildPinnedInfoChild.getContentType();
                    // read boundObject.pinnedInfoChild.contentImageUrl
                    boundObjectChildContentImageUrl = boundObjectChildPinnedInfoChild.getContentImageUrl();
                }


                // The comparison is an exact, case-sensitive match: "parts" picks
                // icon_parts_16x16, while "Parts" or any other value picks icon_meintenance_16x16.
                if (boundObjectChildContentType != null) {
                    // read boundObject.pinnedInfoChild.contentType.equals("parts")
                    isPartsVisibility = boundObjectChildContentType.equals("parts");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isPartsVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read boundObject.pinnedInfoChild.contentType.equals("parts") ? @drawable/icon_parts_16x16 : @drawable/icon_meintenance_16x16
                garagePinnedAddGarageMakerImageViewAndroidSrcPartsVisibilityDrawableIconPartsIconMeintenance = ((isPartsVisibility) ? (R.drawable.icon_parts_16x16) : (R.drawable.icon_meintenance_16x16));
        }
        // Runs when the isMyGarage bit 0x1 or the all bit 0x4 is set. A null isMyGarage counts as
        // false, which yields View.GONE, so the delete icon takes no space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {



                isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONEIsMyGarageGet = false;
                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONEIsMyGarageGet = isMyGarage.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONEIsMyGarageGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isMyGarage.get() ? View.VISIBLE : View.GONE
                isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONE = ((isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONEIsMyGarageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes use the same masks as the reads. A change to isMyGarage alone touches only
        // the delete icon, and a new bound object leaves the delete icon untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.garagePinnedItemRecyclerViewItemDeleteIcon.setVisibility(isMyGarageRemoveShowHideContainerVisibilityRemoveImageMyGarageInJavaVisibleGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image URL, the title, the shoulder text and the type icon all come from the
            // pinned child that was read above.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUriString(this.garagePinnedItemRecyclerViewItemImage, boundObjectChildContentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garagePinnedItemRecyclerViewItemText, boundObjectChildTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garagePinnedItemRecyclerViewItemTextMaker, boundObjectChildShoulderText);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.srcCompat(this.mboundView2, garagePinnedAddGarageMakerImageViewAndroidSrcPartsVisibilityDrawableIconPartsIconMeintenance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
