/*
 * Pushes a GarageTopBlockingItem into a row of views. Its profile image URL goes to the user icon
 * and its user name to the name text. Its isPlusUser and isBlocked flags make the plus icon and
 * the block button VISIBLE or GONE. Setters record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits, clears them and rewrites only the views the
 * bits cover. The constructor maps the views first and then calls invalidateAll, so the first pass
 * fills every view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class GarageTopBlockingItemBindingImpl extends GarageTopBlockingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, with their slots in the bindings
     * array: 5 for the icon area and 6 for the no-photo icon. mapBindings fills slots 0 to 4 from
     * view tags, with the root at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_top_user_icon_area, 5);
        sViewsWithIds.put(R.id.garage_top_user_no_photo_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageTopBlockingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots, one per mapped view, and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GarageTopBlockingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots reserved for change listeners, and slot 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag by which mapBindings located each bound view.
        this.blockingItemBlockButton.setTag(null);
        this.garageTopPlusIcon.setTag(null);
        this.garageTopUserIcon.setTag(null);
        this.garageTopUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh and lies inside the 0xc mask that executeBindings
                // tests, so every view is rewritten on the next pass.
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
        // Routes a variable id to its typed setter: 13 to followResponse, 2 to boundObject and 19
        // to isMyGarage. Any other id returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (13 == variableId) {
            setFollowResponse((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion) variable);
        }
        else if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem) variable);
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
    public void setFollowResponse(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse.Companion FollowResponse) {
        this.mFollowResponse = FollowResponse;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x4 marks a new bound item, and with 0x8 it makes up the 0xc mask that gates
            // every view write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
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
    /**
     * Sets 0x1 and returns true only for field id 0, a change of the whole ObservableBoolean. Any
     * other field id returns false, so no rebind is requested.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change made while the views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem boundObject = mBoundObject;


        int boundObjectIsBlockedViewVISIBLEViewGONE = 0;
        int boundObjectIsPlusUserViewVISIBLEViewGONE = 0;
        java.lang.String boundObjectProfileImageUrl = null;
        java.lang.Boolean boundObjectIsPlusUser = null;
        java.lang.Boolean boundObjectIsBlocked = null;
        java.lang.String boundObjectUserName = null;

        // Runs for a new item (0x4) or a full refresh (0x8). With a null item all four values stay
        // null, and safeUnbox turns a null Boolean into false, so both the plus icon and the block
        // button become GONE. Example: isPlusUser true and isBlocked false give a VISIBLE plus
        // icon and a GONE block button.
        if ((dirtyFlags & 0xcL) != 0) {



                if (boundObject != null) {
                    // read boundObject.profileImageUrl
                    boundObjectProfileImageUrl = boundObject.getProfileImageUrl();
                    // read boundObject.isPlusUser
                    boundObjectIsPlusUser = boundObject.isPlusUser();
                    // read boundObject.isBlocked
                    boundObjectIsBlocked = boundObject.isBlocked();
                    // read boundObject.userName
                    boundObjectUserName = boundObject.getUserName();
                }


                // read safeUnbox(boundObject.isPlusUser)
                boundObjectIsPlusUserViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(boundObjectIsPlusUser) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(boundObject.isBlocked)
                boundObjectIsBlockedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(boundObjectIsBlocked) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.blockingItemBlockButton.setVisibility(boundObjectIsBlockedViewVISIBLEViewGONE);
            this.garageTopPlusIcon.setVisibility(boundObjectIsPlusUserViewVISIBLEViewGONE);
            // set image uri
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUriString(this.garageTopUserIcon, boundObjectProfileImageUrl, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageTopUserName, boundObjectUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
