/*
 * Binds one photo-gallery row. It reads the bound item's gallery entry and passes its content
 * image URL to the image view. It shows the photo-count icon and label only when the count is a
 * non-empty number above one. Setters record changes as bits in mDirtyFlags under the instance
 * lock and request a rebind; executeBindings later takes and clears those bits in one locked step
 * and pushes the derived values onto the views. The constructor ends with invalidateAll, so the
 * first pass applies every binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItemRecyclerViewItem;

public class GaragePhotoGalleryItemRecyclerViewItemBindingImpl extends GaragePhotoGalleryItemRecyclerViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The no-photo image is mapped by id to slot 4 so it can be exposed as a field;
        // executeBindings never changes it.
        sViewsWithIds.put(R.id.garage_photo_gallery_item_recycler_view_item_image_no_photo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GaragePhotoGalleryItemRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, slots 1 to 3 are the views
        // executeBindings updates, and slot 4 is the id-mapped no-photo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GaragePhotoGalleryItemRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.garagePhotoGalleryItemRecyclerViewItemIcon.setTag(null);
        this.garagePhotoGalleryItemRecyclerViewItemImage.setTag(null);
        this.garagePhotoGalleryItemRecyclerViewItemNumOfImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, so this
                // bit or the bound-object bit 0x1 each triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value seen
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; returning false tells the caller that any
        // other id does not belong here.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItemRecyclerViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItemRecyclerViewItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the bind pass they
            // schedule sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the bind sets its
        // bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaragePhotoGalleryItemRecyclerViewItem boundObject = mBoundObject;
        String contentImageUrl = null;
        GarageResponse.PhotoGalleryInfoItems photoGalleryInfoItem = null;
        String count = null;
        int countValue = 0;
        boolean countEmpty = false;
        String numOfPhotoText = null;
        boolean singlePhotoOrLess = false;
        boolean hideCount = false;
        int countVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (boundObject != null) {
                    photoGalleryInfoItem = boundObject.getPhotoGalleryInfoItem();
                }

                if (photoGalleryInfoItem != null) {
                    contentImageUrl = photoGalleryInfoItem.getContentImageUrl();
                    count = photoGalleryInfoItem.getCount();
                }

                // The default 0 is passed here. count is still null when no item or gallery entry
                // is bound.
                countValue = ConvertUtils.toIntWithDefault(count, 0);
                if (count != null) {
                    countEmpty = count.isEmpty();
                }
            // Bits 0x8 and 0x4 record which branch of the later hideCount choice applies; only 0x4
            // guards computing singlePhotoOrLess.
            if ((dirtyFlags & 0x3L) != 0) {
                if (countEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the first photo is the one shown, so the label counts the remaining ones
                numOfPhotoText = garagePhotoGalleryItemRecyclerViewItemNumOfImage.getResources().getString(R.string.garage_string_photo_gallery_num_of_photo, new Object[]{countValue - 1});
        }

        // Example: count "5" gives countValue 5, singlePhotoOrLess false, and a label built from
        // 4; count "1" gives a label built from 0, but the views are hidden; count "" sets 0x8, so
        // this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            singlePhotoOrLess = countValue <= 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // An empty count hides the views regardless of countValue; otherwise they are hidden
            // when the value is at most 1. A null count leaves countEmpty false, so the decision
            // falls to countValue.
            hideCount = countEmpty ? true : singlePhotoOrLess;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // GONE rather than INVISIBLE, so the hidden icon and label take no layout space.
                countVisibility = hideCount ? View.GONE : View.VISIBLE;
        }

        // The icon and the label share countVisibility, so they always appear or disappear
        // together; contentImageUrl may be null when no item is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            this.garagePhotoGalleryItemRecyclerViewItemIcon.setVisibility(countVisibility);
            ExtImageView.setUriString(this.garagePhotoGalleryItemRecyclerViewItemImage, contentImageUrl, Integer.valueOf(4));
            this.garagePhotoGalleryItemRecyclerViewItemNumOfImage.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.garagePhotoGalleryItemRecyclerViewItemNumOfImage, numOfPhotoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
        flag 2 (0x4L): boundObject.photoGalleryInfoItem.count is not empty
        flag 3 (0x8L): boundObject.photoGalleryInfoItem.count is empty
        flag 4 (0x10L): count views visible
        flag 5 (0x20L): count views gone
    flag mapping end*/
}
