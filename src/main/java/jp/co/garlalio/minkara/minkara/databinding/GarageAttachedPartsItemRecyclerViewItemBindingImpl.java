/*
 * Copies a review's image URL, category id, title and shoulder text into the views of an
 * attached-parts row. setBoundObject sets dirty bit 0x2 and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock, reads the review fields with null checks,
 * and writes four views whenever bit 0x2 or 0x4 is set. invalidateAll, which the constructor
 * calls, sets bit 0x4, so the first pass writes the views even before a row object is set. The
 * flag setter stores its value without changing any dirty bit.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewItem;

public class GarageAttachedPartsItemRecyclerViewItemBindingImpl extends GarageAttachedPartsItemRecyclerViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views that receive no values to slots 5 to 9 of the bindings array. Slot
     * 0 holds the root and slots 1 to 4 hold the four views that are written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.garage_attached_parts_item_recycler_view_item_left_blank, 5);
        sViewsWithIds.put(R.id.garage_attached_parts_item_recycler_view_item_right_blank, 6);
        sViewsWithIds.put(R.id.garage_attached_parts_item_recycler_view_item_main_background, 7);
        sViewsWithIds.put(R.id.garage_attached_parts_item_recycler_view_item_background, 8);
        sViewsWithIds.put(R.id.garage_attached_parts_item_recycler_view_item_black_image, 9);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageAttachedPartsItemRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GarageAttachedPartsItemRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, numbered 0 in onFieldChange. The arguments
        // follow the base constructor's order: background 8, black image 9, image 2, left blank 5,
        // main background 7, no-photo 1, right blank 6, title text 4, maker text 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views carried into mapBindings, so they are left untagged once
        // found.
        this.garageAttachedPartsItemRecyclerViewItemImage.setTag(null);
        this.garageAttachedPartsItemRecyclerViewItemNoPhoto.setTag(null);
        this.garageAttachedPartsItemRecyclerViewItemText.setTag(null);
        this.garageAttachedPartsItemRecyclerViewItemTextMaker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass with every view marked for writing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. Because executeBindings tests 0x6, this one
                // bit makes every view be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that the setters and executeBindings use.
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
        // 2: boundObject
        if (2 == variableId) {
            setBoundObject((GarageAttachedPartsItemRecyclerViewItem) variable);
        }
        // 19: isMyGarage
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable GarageAttachedPartsItemRecyclerViewItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x2 marks the row as changed. notifyPropertyChanged(2) then tells listeners of
            // the boundObject property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Only stores the flag: no dirty bit is set and no rebind is requested here.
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
        // 0: any property changed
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
        // Copies and clears the bits in one locked step, so a setter that runs while views are
        // being written sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewItem boundObject = mBoundObject;
        // These locals stay null when the row or its review is null, and the views are then
        // written with those nulls.
        java.lang.String boundObjectReviewCategoryId = null;
        int jp_co_garlalio_minkara_util_ConvertUtilstoIntWithDefaultBoundObjectReviewCategoryIdJava0 = 0;
        java.lang.String boundObjectReviewShoulderText = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.Reviews boundObjectReview = null;
        java.lang.String boundObjectReviewTitle = null;
        java.lang.String boundObjectReviewContentImageUrl = null;

        // Mask 0x6 covers the row bit 0x2 and the invalidate bit 0x4. For example, after
        // setBoundObject alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the review is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (boundObject != null) {
                    // read boundObject.review
                    boundObjectReview = boundObject.getReview();
                }


                if (boundObjectReview != null) {
                    // read boundObject.review.title
                    boundObjectReviewTitle = boundObjectReview.getTitle();
                    // read boundObject.review.shoulderText
                    boundObjectReviewShoulderText = boundObjectReview.getShoulderText();
                    // read boundObject.review.categoryId
                    boundObjectReviewCategoryId = boundObjectReview.getCategoryId();
                    // read boundObject.review.contentImageUrl
                    boundObjectReviewContentImageUrl = boundObjectReview.getContentImageUrl();
                }


                // read ConvertUtils.toIntWithDefault(boundObject.review.categoryId, 0)
                jp_co_garlalio_minkara_util_ConvertUtilstoIntWithDefaultBoundObjectReviewCategoryIdJava0 = jp.co.garlalio.minkara.minkara.util.ConvertUtils.toIntWithDefault(boundObjectReviewCategoryId, 0);
        }
        // Uses the same mask as the read step, so views are written only in the passes that read
        // fresh values.
        if ((dirtyFlags & 0x6L) != 0) {

            // The image URL is handed to ExtImageView.setUriString together with the integer 4,
            // passed unchanged.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUriString(this.garageAttachedPartsItemRecyclerViewItemImage, boundObjectReviewContentImageUrl, java.lang.Integer.valueOf(4));
            // The no-photo view receives an image chosen by
            // PartsDetailLayout.setPartsCategoryLImage from the integer category id.
            jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailLayout.setPartsCategoryLImage(this.garageAttachedPartsItemRecyclerViewItemNoPhoto, jp_co_garlalio_minkara_util_ConvertUtilstoIntWithDefaultBoundObjectReviewCategoryIdJava0);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageAttachedPartsItemRecyclerViewItemText, boundObjectReviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageAttachedPartsItemRecyclerViewItemTextMaker, boundObjectReviewShoulderText);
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
