/*
 * Binds a like-user item to its layout: the total like count text, the visibility value for the
 * "other" image, and the checked state of the like button. Setting the bound object or a change in
 * one of its observables ORs a bit into mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits and updates only the matching views. The bits are 0x1 for
 * isMyGarage, 0x2 for maxLikeItemSize, 0x4 for isLiked, 0x8 for a new bound object and 0x10 for a
 * full refresh. updateRegistration watches maxLikeItemSize in slot 1 and isLiked in slot 2.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class GarageLikeUserItemBindingImpl extends GarageLikeUserItemBinding   {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title, the list container and the list carry no binding tag, so they are located by
        // id into slots 4, 5 and 6; slots 0 to 3 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_like_user_item_title, 4);
        sViewsWithIds.put(R.id.garage_like_user_item_like_list_view, 5);
        sViewsWithIds.put(R.id.garage_like_user_item_like_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageLikeUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, and the private constructor casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GarageLikeUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton) bindings[3]
            );
        this.garageLikeUserItemLikeListOther.setTag(null);
        this.garageLikeUserItemTotalCount.setTag(null);
        this.garageLikeUserItemViewBtnLike.setTag(null);
        // The root layout is kept only in this private field and is not exposed by the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets 0x10, so the first pass fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each view mask (0x1a, 0x18 and 0x1c), so a full refresh redraws
                // every group in one pass.
                mDirtyFlags = 0x10L;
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
        // Only two variable ids are recognized; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem) variable);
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
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem BoundObject) {
        // Bit 0x8 is in every mask, so the next pass rereads the new object's values and moves the
        // slot 1 and slot 2 registrations to its observables.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the binding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoundObjectMaxLikeItemSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBoundObjectIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectMaxLikeItemSize(androidx.databinding.ObservableInt BoundObjectMaxLikeItemSize, int fieldId) {
        // For example, a change of maxLikeItemSize sets 0x2, which matches only mask 0x1a, so only
        // the value passed for the "other" image is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsLiked(androidx.databinding.ObservableBoolean BoundObjectIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no bound object: zero sizes, a null total count and
        // false for isLiked.
        java.util.List<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser> boundObjectItems = null;
        java.lang.String boundObjectLikeInfoTotalCount = null;
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem boundObject = mBoundObject;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.LikeInfo boundObjectLikeInfo = null;
        boolean boundObjectMaxLikeItemSizeGetBoundObjectItemsSizeGoneVisible = false;
        java.lang.String garageLikeUserItemTotalCountText = null;
        int boundObjectItemsSize = 0;
        int boundObjectMaxLikeItemSizeGet = 0;
        java.lang.String boundObjectLikeInfoTotalCountFormatKiloString = null;
        androidx.databinding.ObservableInt boundObjectMaxLikeItemSize = null;
        boolean boundObjectIsLikedGet = false;
        androidx.databinding.ObservableBoolean BoundObjectIsLiked = null;
        boolean boundObjectLikeInfoTotalCountJavaLangObjectNull = false;

        // 0x1e leaves out 0x1, so an isMyGarage change on its own updates nothing.
        if ((dirtyFlags & 0x1eL) != 0) {



                    // read BoundObject != null
                    boolean boundObjectJavaLangObjectNull = (boundObject) != (null);


                    if((dirtyFlags & 0x1aL) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.items
                                    boundObjectItems = boundObject.getItems();
                                    // read BoundObject.maxLikeItemSize
                                    boundObjectMaxLikeItemSize = boundObject.getMaxLikeItemSize();
                            }
                        // Only maxLikeItemSize is observed; the items list is not, so changes to
                        // the list show up only after setBoundObject or invalidateAll.
                        updateRegistration(1, boundObjectMaxLikeItemSize);


                            // A null list counts as size 0 and a null maximum counts as 0; with a
                            // maximum of 5, three items give true and seven give false, and with
                            // no bound object 0 >= 0 gives true.
                            if(boundObjectItems != null) {
                                    // read BoundObject.items.size()
                                    boundObjectItemsSize = boundObjectItems.size();
                            }
                            if(boundObjectMaxLikeItemSize != null) {
                                    // read BoundObject.maxLikeItemSize.get()
                                    boundObjectMaxLikeItemSizeGet = boundObjectMaxLikeItemSize.get();
                            }

                        // read BoundObject.maxLikeItemSize.get() >= BoundObject.items.size()
                        boundObjectMaxLikeItemSizeGetBoundObjectItemsSizeGoneVisible = (boundObjectMaxLikeItemSizeGet) >= (boundObjectItemsSize);
                    }


                    // The like info is not observable, so it is reread only for a new bound object
                    // or a full refresh.
                    if((dirtyFlags & 0x18L) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.likeInfo
                                    boundObjectLikeInfo = boundObject.getLikeInfo();
                            }


                            if(boundObjectLikeInfo != null) {
                                    // read BoundObject.likeInfo.totalCount
                                    boundObjectLikeInfoTotalCount = boundObjectLikeInfo.getTotalCount();
                            }

                            // read BoundObject.likeInfo.totalCount != null
                            boundObjectLikeInfoTotalCountJavaLangObjectNull = (boundObjectLikeInfoTotalCount) != (null);

                            // Bit 0x100 is set only on the local copy, and only when a total count
                            // exists; it decides below whether formatKiloString runs at all.
                            if((dirtyFlags & 0x18L) != 0) {
                                    if(boundObjectLikeInfoTotalCountJavaLangObjectNull) {
                                            dirtyFlags |= 0x100L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80L;
                                    }
                            }
                    }


                    // isLiked is watched in slot 2 so that toggling it updates only the like
                    // button (mask 0x1c).
                    if((dirtyFlags & 0x1cL) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.isLiked
                                    BoundObjectIsLiked = boundObject.isLiked();
                            }
                        updateRegistration(2, BoundObjectIsLiked);


                            if(BoundObjectIsLiked != null) {
                                    // read BoundObject.isLiked.get()
                                    boundObjectIsLikedGet = BoundObjectIsLiked.get();
                            }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(boundObjectIsLikedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
        }

        // formatKiloString is called only with a non-null total count, because the 0x100 bit is
        // set only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
                // read BoundObject.likeInfo.totalCount.formatKiloString()
                boundObjectLikeInfoTotalCountFormatKiloString = jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt.formatKiloString(boundObjectLikeInfoTotalCount);
        }

        // Depending on the branch, the format argument is either the formatted String or a boxed
        // Integer.
        if ((dirtyFlags & 0x18L) != 0) {
                // the count falls back to 0 when no total count is given
                garageLikeUserItemTotalCountText = this.garageLikeUserItemTotalCount.getResources().getString(R.string.parts_review_like_count_link_text, ((boundObjectLikeInfoTotalCountJavaLangObjectNull) ? (boundObjectLikeInfoTotalCountFormatKiloString) : (0)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setViewGone receives the comparison result from the items block, recomputed only
            // under mask 0x1a.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.garageLikeUserItemLikeListOther, boundObjectMaxLikeItemSizeGetBoundObjectItemsSizeGoneVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageLikeUserItemTotalCount, garageLikeUserItemTotalCountText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The button is unchecked whenever there is no bound object or no isLiked observable,
            // because the value then stays false.
            jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButtonObject.setIsThisChecked(this.garageLikeUserItemViewBtnLike, boundObjectIsLikedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
