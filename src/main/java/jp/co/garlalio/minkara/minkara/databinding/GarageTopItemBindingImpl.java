/*
 * Writes a GarageTopItem, an isMyGarage flag and a FollowResponse.Companion into the
 * garage_top_item views, and keeps the views current as observable fields change. Each input owns
 * one bit in mDirtyFlags: 0x1 isMyGarage, 0x2 needApproval, 0x4 followRelation, 0x8 isFollowing,
 * 0x10 isApplying, 0x20 the bound item, 0x40 followResponse and 0x80 a full refresh. Setters and
 * onFieldChange set bits and ask for a rebind. executeBindings then tests masks of those bits and
 * rewrites only the views that depend on them. Observable slots 0 to 4 hold listeners on
 * isMyGarage and on four observables read from the bound item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class GarageTopItemBindingImpl extends GarageTopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 (icon area) and 7 (no-photo icon) are found by id. The other views are found by
        // tag, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_top_user_icon_area, 6);
        sViewsWithIds.put(R.id.garage_top_user_no_photo_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, user icon 1, user name 2, plus icon 3, followed status 4, follow button
        // 5, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GarageTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.garageTopBtnFollow.setTag(null);
        this.garageTopFollowedStatus.setTag(null);
        this.garageTopPlusIcon.setTag(null);
        this.garageTopUserIcon.setTag(null);
        this.garageTopUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0xfe, 0xa0, 0xfa, 0xa4 and 0x81),
                // so a full refresh rewrites every bound view.
                mDirtyFlags = 0x80L;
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
        // Uses the same ids as the setters' notifyPropertyChanged calls. Other ids return false,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else if (13 == variableId) {
            setFollowResponse((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets 0x20 here. The item's own observables are read and registered in slots 1 to 4 on
     * the next executeBindings.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Moves the slot 0 listener from the old observable to this one, so later set() calls on
        // it arrive through onFieldChange.
        updateRegistration(0, IsMyGarage);
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setFollowResponse(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion FollowResponse) {
        this.mFollowResponse = FollowResponse;
        synchronized(this) {
            // 0x40 falls only in the 0xfa mask, so a new FollowResponse recomputes just the follow
            // icon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observable fired: 0 isMyGarage, 1 needApproval, 2
        // followRelation (a String field), 3 isFollowing and 4 isApplying. Each handler turns it
        // into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoundObjectNeedApproval((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBoundObjectFollowRelation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoundObjectIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBoundObjectIsApplying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, reacts only to field id 0, a change of the whole observable value.
     * Returning true makes the base class request a rebind, while false leaves the flags as they
     * are.
     */
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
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
    private boolean onChangeBoundObjectNeedApproval(androidx.databinding.ObservableBoolean BoundObjectNeedApproval, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBoundObjectFollowRelation(androidx.databinding.ObservableField<java.lang.String> BoundObjectFollowRelation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBoundObjectIsFollowing(androidx.databinding.ObservableBoolean BoundObjectIsFollowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBoundObjectIsApplying(androidx.databinding.ObservableBoolean BoundObjectIsApplying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem boundObject = mBoundObject;
        int followResponseDivideFollowTypeBoundObjectNeedApprovalBoundObjectIsFollowingBoundObjectIsApplyingFollowD2D4 = 0;
        androidx.databinding.ObservableBoolean boundObjectNeedApproval = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUser = false;
        java.lang.String boundObjectFollowRelationGet = null;
        androidx.databinding.ObservableBoolean boundObjectIsApplying = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectFollowRelation = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion followResponse = mFollowResponse;
        boolean boundObjectNeedApprovalGet = false;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        int garageTopFollowedStatusViewVISIBLEViewGONEJavaLangStringEmptyBoundObjectFollowRelationGetInt4096Int8192 = 0;
        java.lang.String boundObjectProfileImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUserViewVISIBLEViewGONEInt1024Int2048 = 0;
        boolean boundObjectFollowingGet = false;
        java.lang.Boolean boundObjectIsPlusUser = null;
        boolean boundObjectFollowRelationGetJavaLangStringEmpty = false;
        java.lang.String boundObjectUserName = null;
        boolean isMyGarageGet = false;
        androidx.databinding.ObservableBoolean boundObjectIsFollowing1 = null;
        int isMyGarageViewGONEViewVISIBLEInt8Int16 = 0;
        boolean boundObjectIsApplyingGet = false;

        // 0xfe covers every input except isMyGarage, so a change of isMyGarage alone skips every
        // read from the bound item.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xa0 means a new item or a full refresh. The profile image, plus flag and user name
            // are plain values with no listener, so they are read only then. A null item leaves
            // them null, and safeUnbox(null) gives false, which hides the plus icon.
            if ((dirtyFlags & 0xa0L) != 0) {



                    if (boundObject != null) {
                        // read boundObject.profileImageUrl
                        boundObjectProfileImageUrl = boundObject.getProfileImageUrl();
                        // read boundObject.isPlusUser
                        boundObjectIsPlusUser = boundObject.isPlusUser();
                        // read boundObject.userName
                        boundObjectUserName = boundObject.getUserName();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(boundObjectIsPlusUser)
                androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUser = androidx.databinding.ViewDataBinding.safeUnbox(boundObjectIsPlusUser);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUser) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(boundObjectIsPlusUser) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUserViewVISIBLEViewGONEInt1024Int2048 = ((androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xfa covers a new item, a full refresh, a new FollowResponse, or a change of
            // needApproval, isFollowing or isApplying. The three observables are re-read and
            // re-registered in slots 1, 3 and 4, so a new item's fields replace the old item's
            // fields there.
            if ((dirtyFlags & 0xfaL) != 0) {


                    if (boundObject != null) {
                        // read boundObject.needApproval
                        boundObjectNeedApproval = boundObject.getNeedApproval();
                        // read boundObject.isFollowing
                        boundObjectIsFollowing1 = boundObject.isFollowing();
                        // read boundObject.isApplying
                        boundObjectIsApplying = boundObject.isApplying();
                    }
                    // Passing null, as a null item does, removes the listener held in that slot.
                    updateRegistration(1, boundObjectNeedApproval);
                    updateRegistration(3, boundObjectIsFollowing1);
                    updateRegistration(4, boundObjectIsApplying);


                    // A null observable leaves its value false.
                    if (boundObjectNeedApproval != null) {
                        // read boundObject.needApproval.get()
                        boundObjectNeedApprovalGet = boundObjectNeedApproval.get();
                    }
                    if (boundObjectIsFollowing1 != null) {
                        // read boundObject.isFollowing.get()
                        boundObjectFollowingGet = boundObjectIsFollowing1.get();
                    }
                    if (boundObjectIsApplying != null) {
                        // read boundObject.isApplying.get()
                        boundObjectIsApplyingGet = boundObjectIsApplying.get();
                    }
            }

            if ((dirtyFlags & 0xfaL) != 0) {



                    // With no FollowResponse the value stays 0, and 0 still goes to
                    // srcCompatForFollowIcon. Example: needApproval false, isFollowing true and
                    // isApplying false go to divideFollowType in that order, and the int it
                    // returns sets the follow button image.
                    if (followResponse != null) {
                        // read followResponse.divideFollowType(boundObjectNeedApprovalGet, boundObjectFollowingGet, boundObjectIsApplyingGet)
                        followResponseDivideFollowTypeBoundObjectNeedApprovalBoundObjectIsFollowingBoundObjectIsApplyingFollowD2D4 = followResponse.divideFollowType(boundObjectNeedApprovalGet, boundObjectFollowingGet, boundObjectIsApplyingGet);
                    }
            }
            // 0xa4 covers a new item, a full refresh or a change of followRelation.
            // TextUtils.isEmpty treats null and "" alike, so either one makes the status view
            // GONE, while any other text makes it VISIBLE and becomes its text.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (boundObject != null) {
                        // read boundObject.followRelation
                        boundObjectFollowRelation = boundObject.getFollowRelation();
                    }
                    updateRegistration(2, boundObjectFollowRelation);


                    if (boundObjectFollowRelation != null) {
                        // read boundObject.followRelation.get()
                        boundObjectFollowRelationGet = boundObjectFollowRelation.get();
                    }


                    // read TextUtils.isEmpty(boundObjectFollowRelationGet)
                    boundObjectFollowRelationGetJavaLangStringEmpty = android.text.TextUtils.isEmpty(boundObjectFollowRelationGet);


                    // read !TextUtils.isEmpty(boundObjectFollowRelationGet)
                    boundObjectFollowRelationGetJavaLangStringEmpty = !boundObjectFollowRelationGetJavaLangStringEmpty;
                if((dirtyFlags & 0xa4L) != 0) {
                    if(boundObjectFollowRelationGetJavaLangStringEmpty) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !TextUtils.isEmpty(boundObjectFollowRelationGet) ? View.VISIBLE : View.GONE
                garageTopFollowedStatusViewVISIBLEViewGONEJavaLangStringEmptyBoundObjectFollowRelationGetInt4096Int8192 = ((boundObjectFollowRelationGetJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0xa4 is not tested here; this block runs for 0x81, meaning isMyGarage was replaced, its
        // value changed, or a full refresh. A null isMyGarage reads as false. true hides the
        // follow button, and false shows it.
        if ((dirtyFlags & 0x81L) != 0) {





                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageGet = isMyGarage.get();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isMyGarageGet) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isMyGarageGet ? View.GONE : View.VISIBLE
                isMyGarageViewGONEViewVISIBLEInt8Int16 = ((isMyGarageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.garageTopBtnFollow.setVisibility(isMyGarageViewGONEViewVISIBLEInt8Int16);
        }
        // Also runs when only isFollowing changed (0x8), which resets the follow icon without
        // touching the name or the image.
        if ((dirtyFlags & 0xfaL) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.srcCompatForFollowIcon(this.garageTopBtnFollow, followResponseDivideFollowTypeBoundObjectNeedApprovalBoundObjectIsFollowingBoundObjectIsApplyingFollowD2D4);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.garageTopFollowedStatus.setVisibility(garageTopFollowedStatusViewVISIBLEViewGONEJavaLangStringEmptyBoundObjectFollowRelationGetInt4096Int8192);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageTopFollowedStatus, boundObjectFollowRelationGet);
        }
        // Example: after setBoundObject the bits are 0x20, so this block and the 0xfa and 0xa4
        // blocks run. The 0x81 block does not, so the follow button keeps its visibility.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.garageTopPlusIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBoundObjectIsPlusUserViewVISIBLEViewGONEInt1024Int2048);
            // set image uri
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUriString(this.garageTopUserIcon, boundObjectProfileImageUrl, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageTopUserName, boundObjectUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
