/*
 * Binds a photo gallery section. It sets the visibility of the more label, arrow, post button and
 * an unnamed TextView, and the RecyclerView's bottom padding, from a GaragePhotoGalleryItem and an
 * ObservableBoolean. Setters and observable callbacks raise bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes those bits and recomputes only the views whose
 * masks match them. Two observable slots stay live: slot 0 follows the isMyGarage flag, and slot 1
 * follows whichever photo list the current item holds, re-registered on each rebind of the item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;

public class GaragePhotoGalleryItemBindingImpl extends GaragePhotoGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has an id but no binding expression, so it is found by id and placed at index
        // 6, after the tagged views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_photo_gallery_item_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GaragePhotoGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the post button, 2 an unnamed TextView, 3 the
        // RecyclerView, 4 the more label, 5 the arrow and 6 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GaragePhotoGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isMyGarage and 1 for the item's photo list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.garagePhotoGalleryItemMore.setTag(null);
        this.garagePhotoGalleryItemMoreArrow.setTag(null);
        this.garagePhotoGalleryItemPostButton.setTag(null);
        this.garagePhotoGalleryItemRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0xe, 0xc and 0x9, so a full invalidation
                // recomputes every bound view.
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
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItem) variable);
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
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Moves the slot 0 listener from the previous ObservableBoolean to this one, so later
        // set() calls on it reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoundObjectPhotoInfo((androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1, which matches only the 0x9 mask, so only the post button is
     * recomputed.
     */
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x2, which matches only the 0xe mask, so only the unnamed TextView's
     * visibility is recomputed.
     */
    private boolean onChangeBoundObjectPhotoInfo(androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem> BoundObjectPhotoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then evaluates the three visibility expressions
     * and the padding, gated by the masks 0xc, 0xe and 0x9.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItem boundObject = mBoundObject;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        java.lang.String boundObjectMoreUrl = null;
        int boundObjectPhotoInfoSize = 0;
        int boundObjectPhotoInfoSizeInt0JavaLangObjectNullInt8Int0 = 0;
        float garagePhotoGalleryItemRecyclerViewAndroidDimenGaragePhotoGalleryPaddingBottomFloat0Float0 = 0f;
        int isMyGarageInt8Int0 = 0;
        boolean boundObjectMoreUrlJavaLangObjectNull = false;
        boolean boundObjectPhotoInfoSizeInt0 = false;
        boolean isMyGarageJavaLangObjectNull = false;
        androidx.databinding.ObservableArrayList<jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem> boundObjectPhotoInfo = null;
        int boundObjectMoreUrlJavaLangObjectNullInt8Int0 = 0;

        // Entered for a new item (0x4), a photo list change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

            // moreUrl is reread only when the item changed or everything was invalidated. A list
            // change alone leaves the more views and the padding untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (boundObject != null) {
                    // read boundObject.moreUrl
                    boundObjectMoreUrl = boundObject.getMoreUrl();
                }

                // read TextUtils.isEmpty(boundObject.moreUrl)
                boundObjectMoreUrlJavaLangObjectNull = TextUtils.isEmpty(boundObjectMoreUrl);
                if((dirtyFlags & 0xcL) != 0) {
                    if(boundObjectMoreUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }

                    // read TextUtils.isEmpty(boundObject.moreUrl) ? View.GONE : View.VISIBLE
                    boundObjectMoreUrlJavaLangObjectNullInt8Int0 = ((boundObjectMoreUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(boundObject.moreUrl) ? garagePhotoGalleryItemRecyclerView.getResources().getDimension(R.dimen.garage_photo_gallery_padding_bottom) : 0
                    garagePhotoGalleryItemRecyclerViewAndroidDimenGaragePhotoGalleryPaddingBottomFloat0Float0 = ((boundObjectMoreUrlJavaLangObjectNull) ? (garagePhotoGalleryItemRecyclerView.getResources().getDimension(R.dimen.garage_photo_gallery_padding_bottom)) : (0f));
            }

                // The item is read again even when only the list changed, so photoInfo always
                // comes from the current item.
                if (boundObject != null) {
                    // read boundObject.photoInfo
                    boundObjectPhotoInfo = boundObject.getPhotoInfo();
                }


                // Points slot 1 at the list held by the current item, so after a new item is set,
                // changes to its list keep triggering rebinds.
                updateRegistration(1, boundObjectPhotoInfo);


                // A null list counts as size 0. For example, a null or empty list gives size > 0
                // false, so the TextView becomes VISIBLE.
                if (boundObjectPhotoInfo != null) {
                    // read boundObject.photoInfo.size()
                    boundObjectPhotoInfoSize = boundObjectPhotoInfo.size();
                }


                    // read boundObject.photoInfo.size() > 0
                    boundObjectPhotoInfoSizeInt0 = (boundObjectPhotoInfoSize) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(boundObjectPhotoInfoSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read boundObject.photoInfo.size() > 0 ? View.GONE : View.VISIBLE
                    boundObjectPhotoInfoSizeInt0JavaLangObjectNullInt8Int0 = ((boundObjectPhotoInfoSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }

        // Entered when the flag object changed (0x1) or everything was invalidated (0x8). A null
        // ObservableBoolean counts as false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageJavaLangObjectNull = isMyGarage.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isMyGarageJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isMyGarage.get() ? View.VISIBLE : View.INVISIBLE
                isMyGarageInt8Int0 = ((isMyGarageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The label and the arrow share one visibility. It is GONE when moreUrl is null or
            // empty, as judged by TextUtils.isEmpty.
            this.garagePhotoGalleryItemMore.setVisibility(boundObjectMoreUrlJavaLangObjectNullInt8Int0);
            this.garagePhotoGalleryItemMoreArrow.setVisibility(boundObjectMoreUrlJavaLangObjectNullInt8Int0);
            // Example: with an empty moreUrl, the padding is the
            // garage_photo_gallery_padding_bottom dimension. With a non-empty moreUrl, it is 0f.
            ViewBindingAdapter.setPaddingBottom(this.garagePhotoGalleryItemRecyclerView, garagePhotoGalleryItemRecyclerViewAndroidDimenGaragePhotoGalleryPaddingBottomFloat0Float0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout when the
            // flag is false.
            this.garagePhotoGalleryItemPostButton.setVisibility(isMyGarageInt8Int0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE while the photo list has entries, and VISIBLE when it is empty or null.
            this.mboundView2.setVisibility(boundObjectPhotoInfoSizeInt0JavaLangObjectNullInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyGarage
        flag 1 (0x2L): boundObject.photoInfo
        flag 2 (0x4L): boundObject
        flag 3 (0x8L): null
        flags 4, 5, 10, 11 (0x10L, 0x20L, 0x400L, 0x800L): TextUtils.isEmpty(boundObject.moreUrl)
        flags 6, 7 (0x40L, 0x80L): isMyGarage.get()
        flags 8, 9 (0x100L, 0x200L): boundObject.photoInfo.size() > 0
    flag mapping end*/
}
