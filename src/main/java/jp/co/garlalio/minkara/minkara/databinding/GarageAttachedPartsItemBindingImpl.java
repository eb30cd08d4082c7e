/*
 * Keeps a garage parts-category item's views in step with a GarageAttachedPartsItem and an
 * ObservableBoolean for whether the garage is the user's own. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits,
 * then writes the title, the formatted review-count text, the review-count visibility and the list
 * view's visibility. Two observables are watched: the item's review list in slot 0, registered
 * during executeBindings, and the boolean in slot 1, registered by its setter. The review count
 * shows when the garage is the user's own or the count is above zero.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;

public class GarageAttachedPartsItemBindingImpl extends GarageAttachedPartsItemBinding {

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

    public GarageAttachedPartsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. The private constructor casts slot 1 to the title, slot 2 to
        // the review count and slot 3 to the list view, and passes 2 observable slots to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GarageAttachedPartsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.garageAttachedPartsItemRecyclerView.setTag(null);
        this.garageAttachedPartsItemReviewCount.setTag(null);
        this.garageAttachedPartsItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every group mask (0xc, 0xd, 0xe), so the next pass rewrites all
                // four views.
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
        // Variable id 19 goes to the boolean and id 2 to the item; unknown ids return false.
        if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Uses slot 1, because slot 0 belongs to the review list that executeBindings registers.
        updateRegistration(1, IsMyGarage);
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem BoundObject) {
        // The item itself is not observed; only its review list is. That registration is refreshed
        // on the next executeBindings, because 0x4 is in mask 0xd.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the review list and slot 1 the boolean. Each handler returns true only for
        // fieldId 0, marking its bit so the next pass recomputes the views that depend on it.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectAttachedPartsInfoItemsReviews((androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem>) object, fieldId);
            case 1 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectAttachedPartsInfoItemsReviews(androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem> BoundObjectAttachedPartsInfoItemsReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem boundObject = mBoundObject;
        java.lang.String AttachedPartsInfoCategoryName = null;
        int boundObjectAttachedPartsInfoItemsReviewsSize = 0;
        boolean boundObjectAttachedPartsInfoItemsReviewsSizeInt0 = false;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        boolean isMyGarageBoolean = false;
        boolean boundObjectAttachedPartsInfoItemsReviewsSizeInt0Boolean = false;
        int garageAttachedPartsItemRecyclerViewVisibilityBoundObjectAttachedPartsInfoItemsReviewsSizeInt0AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem> boundObjectAttachedPartsInfoItemsReviews = null;
        int isMyGarageGarageAttachedPartsItemReviewCountAndroidViewViewGONEGarageAttachedPartsItemReviewCountAndroidViewViewVISIBLE = 0;
        java.lang.String garageAttachedPartsItemReviewCountTextGarageReviewCountBoundObjectReviewCount = null;
        java.lang.String boundObjectReviewCount = null;

        // 0xc covers a new item or invalidate-all. The count string is formatted through the
        // garage_string_review_count resource even when the item is null, in which case null is
        // passed as the argument.
        if ((dirtyFlags & 0xcL) != 0) {

                if (boundObject != null) {
                    // read boundObject.categoryName
                    AttachedPartsInfoCategoryName = boundObject.getCategoryName();
                    // read boundObject.reviewCount
                    boundObjectReviewCount = boundObject.getReviewCount();
                }


                // read @{@string/garage_string_review_count(boundObject.reviewCount)}
                garageAttachedPartsItemReviewCountTextGarageReviewCountBoundObjectReviewCount = garageAttachedPartsItemReviewCount.getResources().getString(R.string.garage_string_review_count, boundObjectReviewCount);
        }
        // 0xd includes 0x1, so adding or removing list entries re-evaluates the list view's
        // visibility without a new item being set.
        if ((dirtyFlags & 0xdL) != 0) {

                if (boundObject != null) {
                    // read boundObject.attachedPartsInfoItemsReviews
                    boundObjectAttachedPartsInfoItemsReviews = boundObject.getAttachedPartsInfoItemsReviews();
                }
                    // Registering on every pass swaps the observed list whenever the item returns
                    // a different one.
                    updateRegistration(0, boundObjectAttachedPartsInfoItemsReviews);


                if (boundObjectAttachedPartsInfoItemsReviews != null) {
                    // read boundObject.attachedPartsInfoItemsReviews.size()
                    boundObjectAttachedPartsInfoItemsReviewsSize = boundObjectAttachedPartsInfoItemsReviews.size();
                }


                // read boundObject.attachedPartsInfoItemsReviews.size() > 0
                boundObjectAttachedPartsInfoItemsReviewsSizeInt0 = (boundObjectAttachedPartsInfoItemsReviewsSize) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(boundObjectAttachedPartsInfoItemsReviewsSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read boundObject.attachedPartsInfoItemsReviews.size() > 0 ? View.VISIBLE : View.GONE
                garageAttachedPartsItemRecyclerViewVisibilityBoundObjectAttachedPartsInfoItemsReviewsSizeInt0AndroidViewViewVISIBLEAndroidViewViewGONE = ((boundObjectAttachedPartsInfoItemsReviewsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers the boolean, a new item or invalidate-all. 0x80 means the user's own garage
        // and 0x40 means not; a null boolean reads as false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageBoolean = isMyGarage.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isMyGarageBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // The review count is converted only for a garage that is not the user's own, with 0
        // passed as the default to ConvertUtils.toIntWithDefault.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ConvertUtils.toIntWithDefault(boundObject.reviewCount, 0) > 0
                boundObjectAttachedPartsInfoItemsReviewsSizeInt0Boolean = ConvertUtils.toIntWithDefault(((boundObject != null) ? (boundObject.getReviewCount()) : (boundObjectReviewCount)), 0) > 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The user's own garage forces the count visible whatever its value; otherwise the
                // count test decides. Example: not own, with a count converting to 3, gives
                // VISIBLE; one converting to 0 gives GONE.
                if (isMyGarageBoolean) {
                        boundObjectAttachedPartsInfoItemsReviewsSizeInt0Boolean = true;
                }
                if (boundObjectAttachedPartsInfoItemsReviewsSizeInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read isMyGarage || reviewCount > 0 ? View.VISIBLE : View.GONE
                isMyGarageGarageAttachedPartsItemReviewCountAndroidViewViewGONEGarageAttachedPartsItemReviewCountAndroidViewViewVISIBLE = ((boundObjectAttachedPartsInfoItemsReviewsSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The list view is written only when the list, the item or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {

                this.garageAttachedPartsItemRecyclerView.setVisibility(garageAttachedPartsItemRecyclerViewVisibilityBoundObjectAttachedPartsInfoItemsReviewsSizeInt0AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.garageAttachedPartsItemReviewCount.setVisibility(isMyGarageGarageAttachedPartsItemReviewCountAndroidViewViewGONEGarageAttachedPartsItemReviewCountAndroidViewViewVISIBLE);
        }
        // Text is rewritten only for a new item or invalidate-all, so a change to isMyGarage alone
        // updates the count's visibility but keeps its current text.
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.garageAttachedPartsItemReviewCount, garageAttachedPartsItemReviewCountTextGarageReviewCountBoundObjectReviewCount);
                TextViewBindingAdapter.setText(this.garageAttachedPartsItemTitle, AttachedPartsInfoCategoryName);
        }
    }
    // dirty flag
    // 0x1: boundObject.attachedPartsInfoItemsReviews, 0x2: isMyGarage, 0x4: boundObject, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
