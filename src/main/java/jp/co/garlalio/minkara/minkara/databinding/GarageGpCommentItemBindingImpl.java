/*
 * Binds one garage GP comment row. It shows the comment text of the bound item's GP info. It shows
 * the edit button only when the observable my-garage flag is true and the GP entry info has a
 * non-empty URL. Setters and the observable listener only record dirty bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the instance lock and
 * pushes values to the views. Bit 0x1 tracks isMyGarage, 0x2 the bound object and 0x4 a full
 * invalidation, so the comment text is refreshed for 0x2 or 0x4 and the button visibility for any
 * of the three.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class GarageGpCommentItemBindingImpl extends GarageGpCommentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gp_item_comment_title, 3);
        sViewsWithIds.put(R.id.gp_item_comment_title_blank, 4);
        sViewsWithIds.put(R.id.gp_item_comment_background, 5);
        sViewsWithIds.put(R.id.gp_item_logo, 6);
        sViewsWithIds.put(R.id.gp_item_logo_blank, 7);
        sViewsWithIds.put(R.id.gp_item_btn_edit_blank, 8);
        sViewsWithIds.put(R.id.gp_item_btn_vote_bottom_left_blank, 9);
        sViewsWithIds.put(R.id.gp_item_btn_vote_bottom_right_blank, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public GarageGpCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the two bound views and the eight ids in sViewsWithIds;
        // mapBindings fills the array from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GarageGpCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to: the single slot that
        // setIsMyGarage uses for the ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Once mapBindings has located these views, the layout tags on them are no longer needed
        // and are cleared.
        this.gpItemBtnEdit.setTag(null);
        this.gpItemComment.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Attaches this binding to root so that a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the comment text and the
        // button visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x4 alone passes both the 0x6 and 0x7 masks
                // in executeBindings, so every view is refreshed. This also replaces the all-ones
                // initial value of mDirtyFlags before any binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or observable change and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type for id 2 or 19 fails at the cast.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem) variable);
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
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Moves the change listener in local field slot 0 to the new ObservableBoolean, so later
        // set calls on it reach onFieldChange.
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
        // Slot 0 is the only registered observable; a change from any other slot is ignored and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableBoolean sends when its value
        // changes; returning true makes the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem boundObject = mBoundObject;
        java.lang.String boundObjectGpInfoComment = null;
        androidx.databinding.ObservableBoolean isMyGarage = mIsMyGarage;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.EntryInfo gpInfoEntryInfo = null;
        boolean isMyGarageGet = false;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.GpInfo boundObjectGpInfo = null;
        boolean isEntryInfo = false;
        java.lang.String gpInfoEntryInfoUrl = null;
        boolean hasEntryInfoUrl = false;
        int gpItemBtnEditVisibility = 0;

        // Bits 0x2 and 0x4 mean the bound object changed or all bindings were invalidated; a null
        // object or null GP info leaves the comment null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (boundObject != null) {
                    // read boundObject.gpInfo
                    boundObjectGpInfo = boundObject.getGpInfo();
                }


                if (boundObjectGpInfo != null) {
                    // read boundObject.gpInfo.comment
                    boundObjectGpInfoComment = boundObjectGpInfo.getComment();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // A null ObservableBoolean counts as false.
                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageGet = isMyGarage.get();
                }
            // Bits 0x10 and 0x8 live only in this local copy and record which branch of the
            // my-garage condition applies, so the entry info is read only when the flag is true.
            if((dirtyFlags & 0x7L) != 0) {
                if(isMyGarageGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (boundObject != null) {
                    // read boundObject.gpInfo
                    boundObjectGpInfo = boundObject.getGpInfo();
                }


                if (boundObjectGpInfo != null) {
                    // read boundObject.gpInfo.entryInfo
                    gpInfoEntryInfo = boundObjectGpInfo.getEntryInfo();
                }


                // read boundObject.gpInfo.entryInfo != null
                isEntryInfo = (gpInfoEntryInfo) != (null);
        }
        // Example: with isMyGarage false, bit 0x8 is set, the 0x10 block is skipped and
        // isEntryInfo ends false, so the button is hidden even if the entry info has a URL.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (isMyGarage.get()) ? (boundObject.gpInfo.entryInfo != null) : false
                isEntryInfo = ((isMyGarageGet) ? (isEntryInfo) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(isEntryInfo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only when isMyGarage is true and the entry info is non-null; the chain is read
        // again from the bound object because each block starts from locals that may still be
        // null.
        if ((dirtyFlags & 0x100L) != 0) {


                if (boundObject != null) {
                    // read boundObject.gpInfo
                    boundObjectGpInfo = boundObject.getGpInfo();
                }


                if (boundObjectGpInfo != null) {
                    // read boundObject.gpInfo.entryInfo
                    gpInfoEntryInfo = boundObjectGpInfo.getEntryInfo();
                }


                if (gpInfoEntryInfo != null) {
                    // read boundObject.gpInfo.entryInfo.url
                    gpInfoEntryInfoUrl = gpInfoEntryInfo.getUrl();
                }


                // read !TextUtils.isEmpty(boundObject.gpInfo.entryInfo.url)
                hasEntryInfoUrl = !android.text.TextUtils.isEmpty(gpInfoEntryInfoUrl);
        }
        // Example: with isMyGarage true and entry info present but its URL null, isEntryInfo is
        // true and hasEntryInfoUrl false, so bit 0x20 is set and the visibility is View.GONE; only
        // a non-empty URL gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ((isMyGarage.get()) ? (boundObject.gpInfo.entryInfo != null) : false) ? !TextUtils.isEmpty(boundObject.gpInfo.entryInfo.url) : false
                hasEntryInfoUrl = ((isEntryInfo) ? (hasEntryInfoUrl) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(hasEntryInfoUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (...) ? View.VISIBLE : View.GONE
                gpItemBtnEditVisibility = ((hasEntryInfoUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility is pushed whenever any of the three source bits is set, since it depends on
        // both the flag and the bound object.
        if ((dirtyFlags & 0x7L) != 0) {

            this.gpItemBtnEdit.setVisibility(gpItemBtnEditVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set only for bits 0x2 or 0x4, so a change to isMyGarage alone leaves the
            // comment untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpItemComment, boundObjectGpInfoComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyGarage
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): null
        flag 3 (0x8L): isMyGarage.get() ? (boundObject.gpInfo.entryInfo != null) : false
        flag 4 (0x10L): isMyGarage.get() ? (boundObject.gpInfo.entryInfo != null) : false
        flag 5 (0x20L): (...) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (...) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (...) ? !TextUtils.isEmpty(boundObject.gpInfo.entryInfo.url) : false
        flag 8 (0x100L): (...) ? !TextUtils.isEmpty(boundObject.gpInfo.entryInfo.url) : false
    flag mapping end*/
}
