/*
 * Keeps one attached-part row's views in step with a GarageAttachedPartsAttachedItem and an
 * ObservableBoolean for whether the garage is the user's own. The setters and the observable
 * callback only record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then writes only the views whose inputs changed. The bound
 * item supplies the maker and parts names and a corner state, which picks the row's background
 * drawable and whether the margin view shows. The boolean shows or hides the delete and
 * review-button views, and bit 0x4 from invalidateAll forces every view to be written.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;

public class GarageAttachedPartsAttachedItemBindingImpl extends GarageAttachedPartsAttachedItemBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map when it
     * collects the seven views.
     */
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

    /**
     * mapBindings walks root and fills an array of 7 slots, one per bound view, which the private
     * constructor then casts by index.
     */
    public GarageAttachedPartsAttachedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only one observable, isMyGarage in slot 0, is ever
     * registered; the bound item is held without observation. Each cast relies on its slot holding
     * the view type named.
     */
    private GarageAttachedPartsAttachedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once the view is captured; setRootTag then marks root so that root
        // maps back to this binding.
        this.garageAttachedPartsAttachedItemBottom.setTag(null);
        this.garageAttachedPartsAttachedItemDelete.setTag(null);
        this.garageAttachedPartsAttachedItemMargin.setTag(null);
        this.garageAttachedPartsAttachedItemReviewButtonText.setTag(null);
        this.garageAttachedPartsAttachedItemRoot.setTag(null);
        this.garageAttachedPartsAttachedItemTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings writes every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x4, a bit included in both group masks of
        // executeBindings (0x6 and 0x5), so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 after invalidateAll. The read takes the
        // same lock as the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the layout's variable ids: 2 to the bound item and 19 to the boolean. Any other
        // id returns false, so the caller knows the variable is not part of this layout. An object
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem) variable);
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
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem BoundObject) {
        // The item is stored without being observed, so changes inside it show only after this
        // setter or invalidateAll is called again.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // updateRegistration moves the observation in slot 0 from the old boolean to the new one,
        // so later set() calls on it come back through onFieldChange.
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
        // Only slot 0 exists; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports on set(). It marks the
        // same bit as the setter and returns true, so the base class schedules a rebind.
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
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem boundObject = mBoundObject;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.AttachedItems attachedPartsAttachedItemsAttachedItems = null;
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState attachedPartsAttachedItemCornerState = null;
        java.lang.String attachedPartsAttachedItemsAttachedItemsPartsName = null;
        boolean attachedPartsAttachedItemCornerStateNone = false;
        boolean attachedPartsAttachedItemCornerStateTopAndBottom = false;
        java.lang.String attachedPartsAttachedItemsAttachedItemsMakerName = null;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        int isMyGarageGarageAttachedPartsAttachedItemDeleteAndroidViewViewGONEGarageAttachedPartsAttachedItemDeleteAndroidViewViewVISIBLE = 0;
        boolean attachedPartsAttachedItemCornerStateBottom = false;
        boolean attachedPartsAttachedItemCornerStateTop = false;
        boolean attachedPartsAttachedItemCornerStateTopAndBottomOrBottom = false;
        boolean booleanPrimitiveIsMyGarage = false;
        int garageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewGONEGarageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewVISIBLE = 0;
        int attachedPartsAttachedItemCornerStateBottomViewVISIBLEViewGONE = 0;
        int attachedPartsAttachedItemCornerStateBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottomRDrawableGarageAttachedPartsAttachedItemBackgroundBottom = 0;
        int attachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom = 0;
        int attachedPartsAttachedItemCornerStateNoneRDrawableGarageAttachedPartsAttachedItemBackgroundNoCornerAttachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom = 0;

        // 0x6 covers a new bound item or invalidate-all. A null item leaves attachedItems and
        // cornerState null, so both names bind as null and no corner comparison is true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (boundObject != null) {
                    // read boundObject.attachedItems
                    attachedPartsAttachedItemsAttachedItems = boundObject.getAttachedItems();
                    // read boundObject.cornerState
                    attachedPartsAttachedItemCornerState = boundObject.getCornerState();
                }
                if (attachedPartsAttachedItemsAttachedItems != null) {
                    // read boundObject.attachedItems.partsName
                    attachedPartsAttachedItemsAttachedItemsPartsName = attachedPartsAttachedItemsAttachedItems.getPartsName();
                    // read boundObject.attachedItems.makerName
                    attachedPartsAttachedItemsAttachedItemsMakerName = attachedPartsAttachedItemsAttachedItems.getMakerName();
                }


                // read boundObject.cornerState == BoundObject.CornerState.NONE
                attachedPartsAttachedItemCornerStateNone = (attachedPartsAttachedItemCornerState) == (jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState.NONE);
                // read boundObject.cornerState == BoundObject.CornerState.TOP_AND_BOTTOM
                attachedPartsAttachedItemCornerStateTopAndBottom = (attachedPartsAttachedItemCornerState) == (jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState.TOP_AND_BOTTOM);
                // Bits 0x400/0x200 and 0x100/0x80 live only in this local copy and steer the later
                // blocks: 0x200 means the state is not NONE, and 0x80 means it is not
                // TOP_AND_BOTTOM.
                if((dirtyFlags & 0x6L) != 0) {
                    if(attachedPartsAttachedItemCornerStateNone) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(attachedPartsAttachedItemCornerStateTopAndBottom) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x5 covers a new boolean or invalidate-all. A null ObservableBoolean reads as false,
        // which hides both views; the delete icon and the review-button text always share one
        // visibility value.
        if ((dirtyFlags & 0x5L) != 0) {

                if (isMyGarage != null) {
                    // read IsMyGarage.get()
                    booleanPrimitiveIsMyGarage = isMyGarage.get();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(booleanPrimitiveIsMyGarage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isMyGarage.get() ? View.VISIBLE : View.GONE
                    isMyGarageGarageAttachedPartsAttachedItemDeleteAndroidViewViewGONEGarageAttachedPartsAttachedItemDeleteAndroidViewViewVISIBLE = ((booleanPrimitiveIsMyGarage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isMyGarage.get() ? View.VISIBLE : View.GONE
                    garageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewGONEGarageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewVISIBLE = ((booleanPrimitiveIsMyGarage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Re-reads cornerState from the item, then tests TOP only when the state is not NONE, and
        // BOTTOM only when it is not TOP_AND_BOTTOM.
        if ((dirtyFlags & 0x280L) != 0) {

                if (boundObject != null) {
                    // read boundObject.cornerState
                    attachedPartsAttachedItemCornerState = boundObject.getCornerState();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read boundObject.cornerState == BoundObject.CornerState.TOP
                    attachedPartsAttachedItemCornerStateTop = (attachedPartsAttachedItemCornerState) == (jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState.TOP);
                    // 0x8 marks a state that is neither NONE nor TOP, the only case in which the
                    // choice between the bottom and the top-and-bottom drawable is needed.
                    if((dirtyFlags & 0x200L) != 0) {
                        if(attachedPartsAttachedItemCornerStateTop) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read boundObject.cornerState == BoundObject.CornerState.BOTTOM
                    attachedPartsAttachedItemCornerStateBottom = (attachedPartsAttachedItemCornerState) == (jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState.BOTTOM);
                    if((dirtyFlags & 0x8L) != 0) {
                        if(attachedPartsAttachedItemCornerStateBottom) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // The margin view shows only for TOP_AND_BOTTOM or BOTTOM. Example: BOTTOM is false for
        // TOP_AND_BOTTOM, so 0x80 led to the BOTTOM test, which is true, and the margin is
        // VISIBLE; TOP gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read cornerState == TOP_AND_BOTTOM || cornerState == BOTTOM
                attachedPartsAttachedItemCornerStateTopAndBottomOrBottom = attachedPartsAttachedItemCornerStateTopAndBottom || attachedPartsAttachedItemCornerStateBottom;
                if((dirtyFlags & 0x6L) != 0) {
                    if(attachedPartsAttachedItemCornerStateTopAndBottomOrBottom) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (cornerState == TOP_AND_BOTTOM || cornerState == BOTTOM) ? View.VISIBLE : View.GONE
                attachedPartsAttachedItemCornerStateBottomViewVISIBLEViewGONE = ((attachedPartsAttachedItemCornerStateTopAndBottomOrBottom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only for a state that is neither NONE nor TOP. BOTTOM picks the bottom
        // background; anything else, TOP_AND_BOTTOM or a null state, picks the top-and-bottom
        // background.
        if ((dirtyFlags & 0x8L) != 0) {

                // read boundObject.cornerState == BoundObject.CornerState.BOTTOM
                attachedPartsAttachedItemCornerStateBottom = (attachedPartsAttachedItemCornerState) == (jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem.CornerState.BOTTOM);
                if ((dirtyFlags & 0x8L) != 0) {
                    if (attachedPartsAttachedItemCornerStateBottom) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read (boundObject.cornerState == BoundObject.CornerState.BOTTOM) ? R.drawable.garage_attached_parts_attached_item_background_bottom : R.drawable.garage_attached_parts_attached_item_background_top_and_bottom
                attachedPartsAttachedItemCornerStateBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottomRDrawableGarageAttachedPartsAttachedItemBackgroundBottom = ((attachedPartsAttachedItemCornerStateBottom) ? (R.drawable.garage_attached_parts_attached_item_background_bottom) : (R.drawable.garage_attached_parts_attached_item_background_top_and_bottom));
        }
        // For a state that is not NONE, TOP picks the top background; otherwise the value from the
        // previous block is kept.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (boundObject.cornerState == BoundObject.CornerState.TOP) ? R.drawable.garage_attached_parts_attached_item_background_top : (boundObject.cornerState == BoundObject.CornerState.BOTTOM) ? R.drawable.garage_attached_parts_attached_item_background_bottom : R.drawable.garage_attached_parts_attached_item_background_top_and_bottom
                attachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom = ((attachedPartsAttachedItemCornerStateTop) ? (R.drawable.garage_attached_parts_attached_item_background_top) : (attachedPartsAttachedItemCornerStateBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottomRDrawableGarageAttachedPartsAttachedItemBackgroundBottom));
        }
        // Makes the final drawable choice: NONE picks the no-corner background, else the result
        // above. Trace for a null item: NONE, TOP_AND_BOTTOM, TOP and BOTTOM are all false, so
        // 0x200, 0x80, 0x8 and 0x2000 are set and the row gets the top-and-bottom background.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (boundObject.cornerState == BoundObject.CornerState.NONE) ? R.drawable.garage_attached_parts_attached_item_background_no_corner : the TOP / BOTTOM / TOP_AND_BOTTOM background
                attachedPartsAttachedItemCornerStateNoneRDrawableGarageAttachedPartsAttachedItemBackgroundNoCornerAttachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom = ((attachedPartsAttachedItemCornerStateNone) ? (R.drawable.garage_attached_parts_attached_item_background_no_corner) : (attachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom));
        }
        // Writes all item-driven views together: the parts name in the bottom text, the maker name
        // in the top text, the margin visibility, and the chosen drawable applied to the ImageView
        // through ExtImageView.srcCompatBackGround.
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.garageAttachedPartsAttachedItemBottom, attachedPartsAttachedItemsAttachedItemsPartsName);
                this.garageAttachedPartsAttachedItemMargin.setVisibility(attachedPartsAttachedItemCornerStateBottomViewVISIBLEViewGONE);
                jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.srcCompatBackGround(this.garageAttachedPartsAttachedItemRoot, attachedPartsAttachedItemCornerStateNoneRDrawableGarageAttachedPartsAttachedItemBackgroundNoCornerAttachedPartsAttachedItemCornerStateTopRDrawableGarageAttachedPartsAttachedItemBackgroundBottomRDrawableGarageAttachedPartsAttachedItemBackgroundTopAndBottom);
                TextViewBindingAdapter.setText(this.garageAttachedPartsAttachedItemTop, attachedPartsAttachedItemsAttachedItemsMakerName);
        }
        // Only the boolean-driven views are touched here, so toggling the boolean leaves the texts
        // and the background as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                this.garageAttachedPartsAttachedItemDelete.setVisibility(isMyGarageGarageAttachedPartsAttachedItemDeleteAndroidViewViewGONEGarageAttachedPartsAttachedItemDeleteAndroidViewViewVISIBLE);
                this.garageAttachedPartsAttachedItemReviewButtonText.setVisibility(garageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewGONEGarageAttachedPartsAttachedItemReviewButtonTextAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    // 0x1: isMyGarage, 0x2: boundObject, 0x4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
