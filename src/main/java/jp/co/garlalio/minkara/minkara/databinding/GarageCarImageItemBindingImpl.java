/*
 * Binds one garage car entry to a GarageCarImageItem and an ObservableBoolean that says whether
 * the garage is the viewer's own. The entry has a main car photo, up to six thumbnails, like and
 * clip buttons, two like-count layouts, comment and car-status text and a badge image. The setters
 * store their inputs and set low bits of mDirtyFlags. executeBindings registers the item's nested
 * observables, and their callbacks set further bits through onFieldChange. executeBindings then
 * snapshots and clears the flags under the object lock, derives visibilities, texts, alphas and a
 * placeholder, and writes only to views whose inputs were dirty; invalidateAll in the constructor
 * forces a full first pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButtonObject;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem;

/**
 * Low bits of mDirtyFlags stand for one input each: 0x1 userCarCount, 0x2 userCarNumber, 0x4
 * totalCount, 0x8 isMyGarage, 0x10 isClipped, 0x20 main image url, 0x40 loading flag, 0x80
 * isLiked, 0x100 a new bound object and 0x200 a full invalidate. Higher bits are only ever set on
 * the local copy inside executeBindings, to record which side of each condition was taken.
 */
public class GarageCarImageItemBindingImpl extends GarageCarImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the main image background is looked up by view id, into binding slot 23; the other
        // 23 slots are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_car_image_main_car_image_background, 23);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x200 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of branch bits. The shown setters and change handlers write only mDirtyFlags, so
     * this field is only cleared, by invalidateAll and executeBindings.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;

    public GarageCarImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the count of bound views; mapBindings fills an array indexed by binding slot,
        // which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GarageCarImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable listener slots to reserve; they are the
        // local field ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.ClipButtonForCustomizableSection) bindings[13]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, so they do not linger as view
        // tags after binding.
        this.garageCarImageItemGpBatch.setTag(null);
        this.garageCarImageItemLikeCountLayout.setTag(null);
        this.garageCarImageItemLikeCountLayoutPrev.setTag(null);
        this.garageCarImageItemLikeCountText.setTag(null);
        this.garageCarImageItemLikeCountTextPrev.setTag(null);
        this.garageCarImageItemViewBtnClip.setTag(null);
        this.garageCarImageItemViewBtnLike.setTag(null);
        this.garageCarImageItemViewComment.setTag(null);
        this.garageCarImageItemViewMoreAlbum.setTag(null);
        this.garageCarImageMainCarImage.setTag(null);
        this.garageCarImageMainCarImage1.setTag(null);
        this.garageCarImageMainCarImage2.setTag(null);
        this.garageCarImageMainCarImage3.setTag(null);
        this.garageCarImageMainCarImage4.setTag(null);
        this.garageCarImageMainCarImage5.setTag(null);
        this.garageCarImageMainCarImage6.setTag(null);
        this.garageCarImageMainCarImageAddCar.setTag(null);
        this.garageCarImageMainCarImageLoading.setTag(null);
        this.garageCarImageMainCarImageNoCar.setTag(null);
        this.likeCountIconArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask tested in executeBindings, so this one bit makes every
            // group recompute; the second word is cleared because executeBindings rebuilds its
            // branch bits.
            mDirtyFlags = 0x200L;
            mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word being non-zero means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 19 and 2 are the same ids the two setters pass to notifyPropertyChanged;
        // any other id, or a value of the wrong type, is rejected or fails the cast.
        if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Puts the new ObservableBoolean in listener slot 3, so its later changes reach
        // onChangeIsMyGarage; the previous one stops being listened to.
        updateRegistration(3, IsMyGarage);
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem BoundObject) {
        // The item itself is not observed; only its nested observables are registered during
        // executeBindings. Changes to its plain getters show only after this setter or
        // invalidateAll runs again.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by listener slot. The slot numbers must match the
        // updateRegistration calls in the setters and executeBindings, or a change marks the wrong
        // bits.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectUserCarCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectUserCarNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBoundObjectTotalCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBoundObjectIsClipped((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBoundObjectUserCarImagesMainImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBoundObjectIsLoadingImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBoundObjectIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectUserCarCount(androidx.databinding.ObservableField<java.lang.String> BoundObjectUserCarCount, int fieldId) {
        // The observable's own change notification arrives with fieldId 0; any other fieldId is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectUserCarNumber(androidx.databinding.ObservableInt BoundObjectUserCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectTotalCount(androidx.databinding.ObservableInt BoundObjectTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsClipped(androidx.databinding.ObservableBoolean BoundObjectIsClipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectUserCarImagesMainImageUrl(androidx.databinding.ObservableField<java.lang.String> BoundObjectUserCarImagesMainImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsLoadingImageVisible(androidx.databinding.ObservableBoolean BoundObjectIsLoadingImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsLiked(androidx.databinding.ObservableBoolean BoundObjectIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Each dirty flag bit marks a bound value or a derived expression that has to be re-evaluated.
    @Override
    protected void executeBindings() {
        // Copying and zeroing both words under the lock means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        ObservableBoolean IsMyGarage = mIsMyGarage;
        GarageCarImageItem BoundObject = mBoundObject;
        ObservableInt boundObjectUserCarNumber = null;
        boolean isClippedValue = false;
        boolean isLikedValue = false;
        int totalCountValue = 0;
        boolean sizeGt0 = false;
        boolean notLinkLikeCountToLikeList = false;
        boolean notPlusUser = false;
        boolean sizeGt1 = false;
        boolean sizeGt3 = false;
        String boundObjectCarStatus = null;
        int commentVisibility = 0;
        boolean boundObjectLinkLikeCountToLikeList = false;
        boolean sizeGt2 = false;
        boolean sizeGt4 = false;
        List<GarageResponse.UserCarImages> boundObjectUserCarImages = null;
        String mainImageUrl = null;
        boolean sizeGt5 = false;
        String boundObjectGpBadgesImageUrl = null;
        String commentText = null;
        int carStatusVisibility = 0;
        boolean noUserCar = false;
        int loadingVisibility = 0;
        int viewMoreAlbumVisibility = 0;
        int firstImageVisibility = 0;
        String totalCountText = null;
        int userCarVisibility = 0;

        // 0x3ff covers every input bit, so nothing in this block runs when only branch bits would
        // be set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x32b groups the inputs that feed the main image: userCarCount, userCarNumber,
            // isMyGarage, main url, a new item and invalidate.
            if ((dirtyFlags & 0x32bL) != 0) {
                ObservableField<String> boundObjectUserCarCount = null;
                Boolean boundObjectPlusUser = null;
                ObservableField<String> boundObjectUserCarImagesMainImageUrl = null;
                if (BoundObject != null) {
                    // read BoundObject.userCarCount
                    boundObjectUserCarCount = BoundObject.getUserCarCount();
                    // read BoundObject.plusUser
                    boundObjectPlusUser = BoundObject.isPlusUser();
                    // read BoundObject.userCarImages.mainImageUrl
                    boundObjectUserCarImagesMainImageUrl = BoundObject.getUserCarImagesMainImageUrl();
                }
                // Re-points slots 0 and 5 at the current item's observables, so after the item is
                // replaced the old observables no longer trigger rebinds here.
                updateRegistration(0, boundObjectUserCarCount);
                updateRegistration(5, boundObjectUserCarImagesMainImageUrl);

                // read BoundObject.userCarCount.get()
                String userCarCountValue = null;
                if (boundObjectUserCarCount != null) {
                    userCarCountValue = boundObjectUserCarCount.get();
                }
                // safeUnbox turns a null Boolean into false, so an item without the plus-user
                // value is treated as not plus.
                boolean plusUser = ViewDataBinding.safeUnbox(boundObjectPlusUser);
                // read BoundObject.userCarImages.mainImageUrl.get()
                if (boundObjectUserCarImagesMainImageUrl != null) {
                    mainImageUrl = boundObjectUserCarImagesMainImageUrl.get();
                }

                // read ConvertUtils.toIntWithDefault(BoundObject.userCarCount.get(),0)
                int userCarCountInt = ConvertUtils.toIntWithDefault(userCarCountValue, 0);
                notPlusUser = !plusUser;
                if ((dirtyFlags & 0x32bL) != 0) {
                    if (notPlusUser) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x309L) != 0) {
                    // Recording the branch bit here lets later steps read isMyGarage only when the
                    // no-car overlays actually depend on it.
                    noUserCar = userCarCountInt <= 0;
                    if ((dirtyFlags & 0x309L) != 0) {
                        if (noUserCar) {
                                dirtyFlags |= 0x2000000L | 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L | 0x4000000000000000L;
                        }
                    }
                }
                boolean hasUserCar = userCarCountInt > 0;
                if ((dirtyFlags & 0x32bL) != 0) {
                    if (hasUserCar) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                // userCarVisibility drives both the like and clip buttons and the visibility
                // argument handed to the main image loader.
                userCarVisibility = hasUserCar ? View.VISIBLE : View.GONE;
            }
            // Like-count group: it depends only on totalCount, a new item or invalidate.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt boundObjectTotalCount = null;
                if (BoundObject != null) {
                    // read BoundObject.totalCount
                    boundObjectTotalCount = BoundObject.getTotalCount();
                    // read BoundObject.linkLikeCountToLikeList
                    boundObjectLinkLikeCountToLikeList = BoundObject.getLinkLikeCountToLikeList();
                }
                updateRegistration(2, boundObjectTotalCount);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (boundObjectLinkLikeCountToLikeList) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if (boundObjectTotalCount != null) {
                    // read BoundObject.totalCount.get()
                    totalCountValue = boundObjectTotalCount.get();
                }
                notLinkLikeCountToLikeList = !boundObjectLinkLikeCountToLikeList;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (notLinkLikeCountToLikeList) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // read String.valueOf(BoundObject.totalCount.get())
                totalCountText = String.valueOf(totalCountValue);
            }
            // These values come from plain getters, not observables, so they refresh only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                String boundObjectUserCarAlbumUrl = null;
                Integer boundObjectCommentCount = null;
                if (BoundObject != null) {
                    // read BoundObject.userCarAlbumUrl
                    boundObjectUserCarAlbumUrl = BoundObject.getUserCarAlbumUrl();
                    // read BoundObject.gpBadgesImageUrl
                    boundObjectGpBadgesImageUrl = BoundObject.getGpBadgesImageUrl();
                    // read BoundObject.carStatus
                    boundObjectCarStatus = BoundObject.getCarStatus();
                    // read BoundObject.commentCount
                    boundObjectCommentCount = BoundObject.getCommentCount();
                }
                boolean boundObjectUserCarAlbumUrlEmpty = TextUtils.isEmpty(boundObjectUserCarAlbumUrl);
                boolean boundObjectCarStatusEmpty = TextUtils.isEmpty(boundObjectCarStatus);
                // The comment text is always formatted, even when the count is null; in that case
                // commentVisibility hides the view, so whatever text results is not seen.
                commentText = garageCarImageItemViewComment.getResources()
                        .getString(R.string.garage_string_comment, boundObjectCommentCount);
                boolean boundObjectCommentCountNotNull = boundObjectCommentCount != null;
                if ((dirtyFlags & 0x300L) != 0) {
                    if (boundObjectCarStatusEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (boundObjectCommentCountNotNull) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // The view-more-album control is shown only when the album url is neither null nor
                // empty.
                boolean hasUserCarAlbum = !boundObjectUserCarAlbumUrlEmpty;
                carStatusVisibility = boundObjectCarStatusEmpty ? View.GONE : View.VISIBLE;
                commentVisibility = boundObjectCommentCountNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x300L) != 0) {
                    if (hasUserCarAlbum) {
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                    }
                }
                viewMoreAlbumVisibility = hasUserCarAlbum ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean boundObjectIsClipped = null;
                if (BoundObject != null) {
                    // read BoundObject.isClipped
                    boundObjectIsClipped = BoundObject.isClipped();
                }
                // Slot 4 now tracks the current isClipped observable; a null observable leaves
                // isClippedValue false.
                updateRegistration(4, boundObjectIsClipped);
                if (boundObjectIsClipped != null) {
                    // read BoundObject.isClipped.get()
                    isClippedValue = boundObjectIsClipped.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (isClippedValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean boundObjectIsLoadingImageVisible = null;
                if (BoundObject != null) {
                    // read BoundObject.isLoadingImageVisible
                    boundObjectIsLoadingImageVisible = BoundObject.isLoadingImageVisible();
                }
                updateRegistration(6, boundObjectIsLoadingImageVisible);
                boolean isLoadingImageVisibleValue = false;
                if (boundObjectIsLoadingImageVisible != null) {
                    // read BoundObject.isLoadingImageVisible.get()
                    isLoadingImageVisibleValue = boundObjectIsLoadingImageVisible.get();
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (isLoadingImageVisibleValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // The loading indicator follows the item's loading flag directly; a null
                // observable counts as not loading.
                loadingVisibility = isLoadingImageVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean boundObjectIsLiked = null;
                if (BoundObject != null) {
                    // read BoundObject.isLiked
                    boundObjectIsLiked = BoundObject.isLiked();
                }
                // Slot 7 tracks isLiked; a null observable shows the like button unchecked.
                updateRegistration(7, boundObjectIsLiked);
                if (boundObjectIsLiked != null) {
                    // read BoundObject.isLiked.get()
                    isLikedValue = boundObjectIsLiked.get();
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (isLikedValue) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
            }
            // The list is not observed. This block reruns on main-url changes because the dimming
            // of each thumbnail compares its url with the main url.
            if ((dirtyFlags & 0x320L) != 0) {
                if (BoundObject != null) {
                    // read BoundObject.userCarImages
                    boundObjectUserCarImages = BoundObject.getUserCarImages();
                }

                // read BoundObject.userCarImages.size()
                int boundObjectUserCarImagesSize = 0;
                // A null list counts as size 0, so every sizeGt flag stays false and no index is
                // ever read.
                if (boundObjectUserCarImages != null) {
                    boundObjectUserCarImagesSize = boundObjectUserCarImages.size();
                }

                // Each sizeGtN flag guards the read of index N below. For example, a list of 3
                // sets sizeGt0 to sizeGt2 only, so indices 3 to 5 are never requested.
                sizeGt3 = boundObjectUserCarImagesSize > 3;
                sizeGt5 = boundObjectUserCarImagesSize > 5;
                sizeGt0 = boundObjectUserCarImagesSize > 0;
                sizeGt2 = boundObjectUserCarImagesSize > 2;
                sizeGt4 = boundObjectUserCarImagesSize > 4;
                sizeGt1 = boundObjectUserCarImagesSize > 1;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt3) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt5) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (sizeGt0) {
                            dirtyFlags_1 |= 0x8L | 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (sizeGt1) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Tested against 0x300, not 0x320, so a main-url change alone does not touch
                // thumbnail visibility.
                if ((dirtyFlags & 0x300L) != 0) {
                    // read BoundObject.userCarImages.size() > 0 ? View.VISIBLE : View.GONE
                    firstImageVisibility = sizeGt0 ? View.VISIBLE : View.GONE;
                }
            }
        }

        boolean image5IsMain = false;
        // The branch bit is set only when sizeGt5 was true, which keeps get(5) within bounds.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read BoundObject.userCarImages.get(5)
            GarageResponse.UserCarImages image5 = null;
            if (boundObjectUserCarImages != null) {
                image5 = boundObjectUserCarImages.get(5);
            }
            String image5Url = image5 != null ? image5.getImageUrl() : null;
            if (mainImageUrl != null) {
                image5IsMain = mainImageUrl.equals(image5Url);
            }
        }

        boolean image0IsMain = false;
        String firstThumbnailUrl = null;
        // Index 0 is read for two reasons: its thumbnail url when the item was replaced, or its
        // image url for dimming when images or the main url changed. Both branch bits require
        // sizeGt0.
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            // read BoundObject.userCarImages.get(0)
            GarageResponse.UserCarImages image0 = null;
            if (boundObjectUserCarImages != null) {
                image0 = boundObjectUserCarImages.get(0);
            }
            if ((dirtyFlags_1 & 0x8L) != 0 && image0 != null) {
                // read BoundObject.userCarImages.get(0).thumbnailUrl
                firstThumbnailUrl = image0.getThumbnailUrl();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                String image0Url = image0 != null ? image0.getImageUrl() : null;
                if (mainImageUrl != null) {
                    image0IsMain = mainImageUrl.equals(image0Url);
                }
            }
        }

        boolean isMyGarageValue = false;
        boolean notMyGarage = false;
        // These three bits mean no user car (two bits) or not a plus user; only then does any
        // later value depend on isMyGarage, so it is read only in those cases.
        if ((dirtyFlags & 0x8000000082000000L) != 0) {
            if (IsMyGarage != null) {
                // read IsMyGarage.get()
                isMyGarageValue = IsMyGarage.get();
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (isMyGarageValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // notMyGarage is computed only on the no-car path; it feeds the no-car overlay.
            if ((dirtyFlags & 0x2000000L) != 0) {
                notMyGarage = !isMyGarageValue;
            }
        }

        boolean image2IsMain = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            // read BoundObject.userCarImages.get(2)
            GarageResponse.UserCarImages image2 = null;
            if (boundObjectUserCarImages != null) {
                image2 = boundObjectUserCarImages.get(2);
            }
            String image2Url = image2 != null ? image2.getImageUrl() : null;
            if (mainImageUrl != null) {
                image2IsMain = mainImageUrl.equals(image2Url);
            }
        }

        boolean image4IsMain = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // read BoundObject.userCarImages.get(4)
            GarageResponse.UserCarImages image4 = null;
            if (boundObjectUserCarImages != null) {
                image4 = boundObjectUserCarImages.get(4);
            }
            String image4Url = image4 != null ? image4.getImageUrl() : null;
            if (mainImageUrl != null) {
                image4IsMain = mainImageUrl.equals(image4Url);
            }
        }

        boolean hasLikes = false;
        // Either like-list branch bit means the like group was recomputed. hasLikes then just
        // means totalCount is above 0 and is split by the link flag below.
        if ((dirtyFlags & 0x2080000000000000L) != 0 && totalCountValue > 0) {
            hasLikes = true;
        }

        boolean image1IsMain = false;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read BoundObject.userCarImages.get(1)
            GarageResponse.UserCarImages image1 = null;
            if (boundObjectUserCarImages != null) {
                image1 = boundObjectUserCarImages.get(1);
            }
            String image1Url = image1 != null ? image1.getImageUrl() : null;
            if (mainImageUrl != null) {
                image1IsMain = mainImageUrl.equals(image1Url);
            }
        }

        boolean image3IsMain = false;
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // read BoundObject.userCarImages.get(3)
            GarageResponse.UserCarImages image3 = null;
            if (boundObjectUserCarImages != null) {
                image3 = boundObjectUserCarImages.get(3);
            }
            String image3Url = image3 != null ? image3.getImageUrl() : null;
            if (mainImageUrl != null) {
                image3IsMain = mainImageUrl.equals(image3Url);
            }
        }

        // thumbnails showing the current main image are dimmed
        float firstImageAlpha = 0;
        float secondImageAlpha = 0;
        float thirdImageAlpha = 0;
        float fourthImageAlpha = 0;
        float fifthImageAlpha = 0;
        float sixthImageAlpha = 0;
        // Indices past the list end are forced to not-main, so a thumbnail without an entry keeps
        // alpha 1 even when the main url is null or equal to nothing.
        if ((dirtyFlags & 0x320L) != 0) {
            if (!sizeGt4) {
                image4IsMain = false;
            }
            if (!sizeGt0) {
                image0IsMain = false;
            }
            if (!sizeGt2) {
                image2IsMain = false;
            }
            if (!sizeGt5) {
                image5IsMain = false;
            }
            if (!sizeGt1) {
                image1IsMain = false;
            }
            if (!sizeGt3) {
                image3IsMain = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (image4IsMain) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (image0IsMain) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (image2IsMain) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (image5IsMain) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (image1IsMain) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Example: a list of 3 whose main url equals entry 1's url gives secondImageAlpha 0.3,
            // and 1 for all others, including the three unused slots.
            fifthImageAlpha = image4IsMain ? 0.3f : 1f;
            firstImageAlpha = image0IsMain ? 0.3f : 1f;
            thirdImageAlpha = image2IsMain ? 0.3f : 1f;
            sixthImageAlpha = image5IsMain ? 0.3f : 1f;
            secondImageAlpha = image1IsMain ? 0.3f : 1f;
            fourthImageAlpha = image3IsMain ? 0.3f : 1f;
        }

        int noCarVisibility = 0;
        int addCarVisibility = 0;
        // Of the two overlays, at most one can show. With userCarCount "0" and isMyGarage true,
        // add-car is visible and no-car is gone; with isMyGarage false it is the reverse. With any
        // car, both are gone.
        if ((dirtyFlags & 0x309L) != 0) {
            if (!noUserCar) {
                notMyGarage = false;
            }
            boolean showAddCar = false;
            if (noUserCar) {
                showAddCar = isMyGarageValue;
            }
            if ((dirtyFlags & 0x309L) != 0) {
                if (notMyGarage) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x309L) != 0) {
                if (showAddCar) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            noCarVisibility = notMyGarage ? View.VISIBLE : View.GONE;
            addCarVisibility = showAddCar ? View.VISIBLE : View.GONE;
        }

        boolean myGarageFreeUser = false;
        // myGarageFreeUser is true only for a non-plus user viewing their own garage; it gates the
        // first-car placeholder below.
        if ((dirtyFlags & 0x32bL) != 0) {
            if (notPlusUser) {
                myGarageFreeUser = isMyGarageValue;
            }
            if ((dirtyFlags & 0x32bL) != 0) {
                if (myGarageFreeUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        int likeCountVisibility = 0;
        int likeCountPrevVisibility = 0;
        if ((dirtyFlags & 0x304L) != 0) {
            boolean showLikeCount = false;
            // The link flag picks which layout shows the count. With link true and total 3, the
            // main layout, text and arrow are visible; with link false and total 3, only the Prev
            // layout shows. A total of 0 hides both.
            if (boundObjectLinkLikeCountToLikeList) {
                showLikeCount = hasLikes;
            }
            if (!notLinkLikeCountToLikeList) {
                hasLikes = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (showLikeCount) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (hasLikes) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            likeCountVisibility = showLikeCount ? View.VISIBLE : View.GONE;
            likeCountPrevVisibility = hasLikes ? View.VISIBLE : View.GONE;
        }

        String firstImageUrl = null;
        if ((dirtyFlags & 0x300L) != 0) {
            // An empty list passes an empty string to the image loader instead of a thumbnail url.
            firstImageUrl = !sizeGt0 ? "" : firstThumbnailUrl;
        }

        boolean isFirstCar = false;
        // userCarNumber is registered in slot 1 only on this path, so its changes are listened to
        // only for a non-plus user in their own garage.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (BoundObject != null) {
                // read BoundObject.userCarNumber
                boundObjectUserCarNumber = BoundObject.getUserCarNumber();
            }
            updateRegistration(1, boundObjectUserCarNumber);
            int userCarNumberValue = boundObjectUserCarNumber != null ? boundObjectUserCarNumber.get() : 0;
            isFirstCar = userCarNumberValue == 1;
        }
        // Outside the 0x32b group isFirstCar is reset to false, so a stale value never reaches the
        // placeholder choice.
        if ((dirtyFlags & 0x32bL) != 0) {
            if (!myGarageFreeUser) {
                isFirstCar = false;
            }
            if ((dirtyFlags & 0x32bL) != 0) {
                if (isFirstCar) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        else {
            isFirstCar = false;
        }

        int mainImagePlaceholder = 0;
        // isMyGarage is read again here because on the plus-user, has-car path it was not read
        // earlier and still holds its default false.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (IsMyGarage != null) {
                isMyGarageValue = IsMyGarage.get();
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (isMyGarageValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            mainImagePlaceholder = isMyGarageValue ? R.drawable.img_add_image_360x270 : R.drawable.img_car_no_photo_360x270;
        }
        // The first-car placeholder takes precedence. For a non-plus owner whose userCarNumber is
        // 1, the exclamation image is used instead of the add-image or no-photo drawable.
        if ((dirtyFlags & 0x32bL) != 0) {
            if (isFirstCar) {
                mainImagePlaceholder = R.drawable.img_add_image_exclamation_360x270;
            }
        }
        else {
            mainImagePlaceholder = 0;
        }

        // Writes for values that come from plain item getters, done only when the item was
        // replaced or everything invalidated.
        if ((dirtyFlags & 0x300L) != 0) {
            ExtImageView.setUriString(this.garageCarImageItemGpBatch, boundObjectGpBadgesImageUrl);
            TextViewBindingAdapter.setText(this.garageCarImageItemViewComment, commentText);
            this.garageCarImageItemViewComment.setVisibility(commentVisibility);
            this.garageCarImageItemViewMoreAlbum.setVisibility(viewMoreAlbumVisibility);
            this.garageCarImageMainCarImage1.setVisibility(firstImageVisibility);
            ExtImageView.setImageUrl(this.garageCarImageMainCarImage1, firstImageUrl);
            this.mboundView14.setVisibility(firstImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, boundObjectCarStatus);
            this.mboundView6.setVisibility(carStatusVisibility);
        }
        // The count text is written to both layouts, but only the one picked by the link flag is
        // visible.
        if ((dirtyFlags & 0x304L) != 0) {
            this.garageCarImageItemLikeCountLayout.setVisibility(likeCountVisibility);
            this.garageCarImageItemLikeCountLayoutPrev.setVisibility(likeCountPrevVisibility);
            TextViewBindingAdapter.setText(this.garageCarImageItemLikeCountText, totalCountText);
            this.garageCarImageItemLikeCountText.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.garageCarImageItemLikeCountTextPrev, totalCountText);
            this.likeCountIconArrow.setVisibility(likeCountVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            RecommendTabSectionItemAdapter.setIsThisChecked(this.garageCarImageItemViewBtnClip, isClippedValue);
        }
        // Button visibility depends on the parsed car count, so a userCarCount change alone (0x1)
        // is enough to update it.
        if ((dirtyFlags & 0x301L) != 0) {
            this.garageCarImageItemViewBtnClip.setVisibility(userCarVisibility);
            this.garageCarImageItemViewBtnLike.setVisibility(userCarVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            GarageLikeButtonObject.setIsThisChecked(this.garageCarImageItemViewBtnLike, isLikedValue);
        }
        // The loader receives the main url along with the visibility and placeholder computed
        // above; a 0 placeholder is passed only when this group is not dirty, and then this call
        // is skipped.
        if ((dirtyFlags & 0x32bL) != 0) {
            ExtImageView.setUriString(this.garageCarImageMainCarImage, mainImageUrl, Integer.valueOf(userCarVisibility), Integer.valueOf(mainImagePlaceholder));
        }
        // View.setAlpha needs API level 11, so alphas are skipped on older builds.
        if ((dirtyFlags & 0x320L) != 0 && getBuildSdkInt() >= 11) {
            this.garageCarImageMainCarImage1.setAlpha(firstImageAlpha);
            this.garageCarImageMainCarImage2.setAlpha(secondImageAlpha);
            this.garageCarImageMainCarImage3.setAlpha(thirdImageAlpha);
            this.garageCarImageMainCarImage4.setAlpha(fourthImageAlpha);
            this.garageCarImageMainCarImage5.setAlpha(fifthImageAlpha);
            this.garageCarImageMainCarImage6.setAlpha(sixthImageAlpha);
        }
        // Overlays change with the car count, isMyGarage, a new item or invalidate.
        if ((dirtyFlags & 0x309L) != 0) {
            this.garageCarImageMainCarImageAddCar.setVisibility(addCarVisibility);
            this.garageCarImageMainCarImageNoCar.setVisibility(noCarVisibility);
        }
        // The loading indicator is the only view that depends on bit 0x40, so a loading-flag
        // change alone touches nothing else.
        if ((dirtyFlags & 0x340L) != 0) {
            this.garageCarImageMainCarImageLoading.setVisibility(loadingVisibility);
        }
    }
}
