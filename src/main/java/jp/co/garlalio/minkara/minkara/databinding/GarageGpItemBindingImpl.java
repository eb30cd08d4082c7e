/*
 * Binds a GarageGpItem to the views of one item layout: setBoundObject stores the item, marks a
 * dirty bit and requests a rebind, and executeBindings later reads the item's observable fields
 * and gpInfo to set visibilities, alphas, the circle image, two count texts, a vote-count text and
 * a banner image. Each observable the item exposes is registered under a local slot 0 to 6, and
 * onFieldChange turns a change in slot n into dirty bit 1 << n (0x1 to 0x40); 0x80 means a new
 * bound object and 0x100 means recompute everything. executeBindings takes and clears the bits
 * under the lock, then evaluates only the groups whose masks meet them. Along the way it sets
 * higher bits to record which branch a value took, so later steps read only the fields that branch
 * needs. mDirtyFlags is only read or written inside synchronized(this).
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtTextView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem;

public class GarageGpItemBindingImpl extends GarageGpItemBinding {

    /**
     * The layout has no included bindings, so there is no include table to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 13 to 18 in the array
        // mapBindings fills; the constructor casts those slots to the blank Views it passes to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gp_item_circle_blank_right, 13);
        sViewsWithIds.put(R.id.gp_item_circle_blank_left, 14);
        sViewsWithIds.put(R.id.gp_item_btn_vote_bottom_blank, 15);
        sViewsWithIds.put(R.id.gp_item_btn_vote_bottom_left_blank, 16);
        sViewsWithIds.put(R.id.gp_item_btn_vote_bottom_right_blank, 17);
        sViewsWithIds.put(R.id.gp_item_logo_blank, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The vote-count text view at slot 4 has no id, so it is held here rather than as a public
     * base-class field; only voteCountText is written to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings fills a 19-entry array, slots 0 to 18, which covers the highest index 18 read by
     * the private constructor.
     */
    public GarageGpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GarageGpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; the bindings indexes must stay in the base constructor's parameter order
        // or views get the wrong casts.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // mapBindings finds the bound views through their layout tags; clearing each tag
        // afterwards leaves the view's tag empty.
        this.firstLineTextView.setTag(null);
        this.gpItemAggregateTextView.setTag(null);
        this.gpItemBtnVote.setTag(null);
        this.gpItemBtnVoteCancel.setTag(null);
        this.gpItemCircle.setTag(null);
        this.gpItemCircleSmall.setTag(null);
        this.gpItemLastCount.setTag(null);
        this.gpItemLogo.setTag(null);
        this.gpItemMaxCount.setTag(null);
        this.gpItemTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondLineTextView.setTag(null);
        setRootTag(root);
        // Requests the first pass, so views show the bound object, or the null defaults, once
        // rebinding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by 0x100, which lies inside
                // every group mask of executeBindings, so every value is recomputed and applied.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from an isMyGarage change that no group
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 19 select boundObject and isMyGarage, with 2 matching notifyPropertyChanged(2)
        // in setBoundObject; any other id returns false, so the caller learns this layout has no
        // such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem) variable);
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
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem BoundObject) {
        // Bit 0x80 lies in every group mask, so the next pass re-reads all fields of the new
        // object and moves each updateRegistration to that object's observables.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Only stores the reference; executeBindings reads no value from it, so setting it changes
        // no view.
        this.mIsMyGarage = IsMyGarage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectSmallCircleButtonTextType((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem.SmallCircleButtonTextType>) object, fieldId);
            case 1 :
                return onChangeBoundObjectIsCircleButtonTranslucent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBoundObjectLastVoteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBoundObjectVoteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBoundObjectIsCircleEntryButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBoundObjectVoteButtonType((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem.VoteButtonType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectSmallCircleButtonTextType(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem.SmallCircleButtonTextType> BoundObjectSmallCircleButtonTextType, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports on set, meaning the
        // whole value changed; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsCircleButtonTranslucent(androidx.databinding.ObservableField<java.lang.Boolean> BoundObjectIsCircleButtonTranslucent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectLastVoteCount(androidx.databinding.ObservableField<java.lang.String> BoundObjectLastVoteCount, int fieldId) {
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
                    // Bit 0x8 is in no group mask of executeBindings, so this marks bindings
                    // pending but recomputes no view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectVoteCount(androidx.databinding.ObservableField<java.lang.String> BoundObjectVoteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsCircleEntryButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> BoundObjectIsCircleEntryButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectVoteButtonType(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem.VoteButtonType> BoundObjectVoteButtonType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // boundObject
        GarageGpItem boundObject = mBoundObject;
        // alpha of gpItemCircle
        float gpItemCircleAlpha = 0.0f;
        // alpha of gpItemCircleSmall
        float gpItemCircleSmallAlpha = 0.0f;
        int gpItemTextViewVisibility = 0;
        int gpItemAggregateTextViewVisibility = 0;
        // visibility of firstLineTextView and secondLineTextView
        int countLinesVisibility = 0;
        // boundObject.smallCircleButtonTextType.get() == SmallCircleButtonTextType.NONE
        boolean boundObjectSmallCircleButtonTextTypeNone = false;
        String lastCountText = null;
        String maxCountText = null;
        // gpInfo.voteInfo
        GarageResponse.VoteInfo gpInfoVoteInfo = null;
        // gpInfo.bannerImageUrl
        String gpInfoBannerImageUrl = null;
        // gpInfo.voteInfo != null
        boolean gpInfoVoteInfoJavaLangObjectNull = false;
        String voteCountText = null;
        int gpItemBtnVoteVisibility = 0;
        int gpItemBtnVoteCancelVisibility = 0;

        // 0x1f7 is every input bit except 0x8, so the groups below run whenever anything other
        // than isMyGarage changed.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // 0x1a3 is reset, new object, entry-visible, translucent or type change: the circle
            // image depends on all of them, so any of them re-reads the type here.
            if ((dirtyFlags & 0x1a3L) != 0) {
                ObservableField<GarageGpItem.SmallCircleButtonTextType> boundObjectSmallCircleButtonTextType = null;
                GarageGpItem.SmallCircleButtonTextType boundObjectSmallCircleButtonTextTypeGet = null;

                if (boundObject != null) {
                    // read boundObject.smallCircleButtonTextType
                    boundObjectSmallCircleButtonTextType = boundObject.getSmallCircleButtonTextType();
                }
                // Moves the slot-0 listener to the current observable, or drops it when that is
                // null, so later type changes reach onChangeBoundObjectSmallCircleButtonTextType.
                updateRegistration(0, boundObjectSmallCircleButtonTextType);

                if (boundObjectSmallCircleButtonTextType != null) {
                    // read boundObject.smallCircleButtonTextType.get()
                    boundObjectSmallCircleButtonTextTypeGet = boundObjectSmallCircleButtonTextType.get();
                }

                // 0x181 is reset, new object or type change, because the alphas and text
                // visibilities depend on the type alone.
                if ((dirtyFlags & 0x181L) != 0) {
                    // A null type counts as not NONE and equals none of ENTRY, COUNTING or
                    // VOTE_COUNT, so all three text groups go GONE while the small circle stays
                    // opaque.
                    boolean typeNotNone = boundObjectSmallCircleButtonTextTypeGet != GarageGpItem.SmallCircleButtonTextType.NONE;
                    boolean typeEntry = boundObjectSmallCircleButtonTextTypeGet == GarageGpItem.SmallCircleButtonTextType.ENTRY;
                    boolean typeCounting = boundObjectSmallCircleButtonTextTypeGet == GarageGpItem.SmallCircleButtonTextType.COUNTING;
                    boolean typeVoteCount = boundObjectSmallCircleButtonTextTypeGet == GarageGpItem.SmallCircleButtonTextType.VOTE_COUNT;
                    if((dirtyFlags & 0x181L) != 0) {
                        if(typeNotNone) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(typeEntry) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(typeCounting) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(typeVoteCount) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // Example: type COUNTING gives small circle alpha 1, the aggregate text
                    // VISIBLE, and the entry text and both count lines GONE.
                    gpItemCircleSmallAlpha = typeNotNone ? 1.0f : 0.0f;
                    gpItemTextViewVisibility = typeEntry ? View.VISIBLE : View.GONE;
                    gpItemAggregateTextViewVisibility = typeCounting ? View.VISIBLE : View.GONE;
                    countLinesVisibility = typeVoteCount ? View.VISIBLE : View.GONE;
                }

                boundObjectSmallCircleButtonTextTypeNone = boundObjectSmallCircleButtonTextTypeGet == GarageGpItem.SmallCircleButtonTextType.NONE;
                if((dirtyFlags & 0x181L) != 0) {
                    if(boundObjectSmallCircleButtonTextTypeNone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bit 0x100000000 records that the type is NONE; only then is the translucent flag
                // read, and after that possibly the entry-visible flag.
                if((dirtyFlags & 0x1a3L) != 0) {
                    if(boundObjectSmallCircleButtonTextTypeNone) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    // A NONE type shows the large circle at full alpha; any other type, null
                    // included, sets it to 0.01.
                    gpItemCircleAlpha = boundObjectSmallCircleButtonTextTypeNone ? 1.0f : 0.01f;
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> boundObjectLastVoteCount = null;
                String boundObjectLastVoteCountGet = null;

                if (boundObject != null) {
                    // read boundObject.lastVoteCount
                    boundObjectLastVoteCount = boundObject.getLastVoteCount();
                }
                // Slot 2 tracks lastVoteCount, so a later set on it marks bit 0x4 and rebuilds
                // this text.
                updateRegistration(2, boundObjectLastVoteCount);

                if (boundObjectLastVoteCount != null) {
                    // read boundObject.lastVoteCount.get()
                    boundObjectLastVoteCountGet = boundObjectLastVoteCount.get();
                }
                // The resource is formatted with the raw field value, which is null when the item
                // or the field is missing.
                lastCountText = gpItemLastCount.getResources().getString(R.string.garage_gp_last_count, boundObjectLastVoteCountGet);
            }
            // Mask 0x180 alone: gpInfo is read as a plain property, not an observable, so its
            // values refresh only on reset or when a new object is set.
            if ((dirtyFlags & 0x180L) != 0) {
                GarageResponse.GpInfo boundObjectGpInfo = null;
                String gpInfoVoteInfoMaxVoteCount = null;

                if (boundObject != null) {
                    // read boundObject.gpInfo
                    boundObjectGpInfo = boundObject.getGpInfo();
                }

                if (boundObjectGpInfo != null) {
                    // read gpInfo.bannerImageUrl
                    gpInfoBannerImageUrl = boundObjectGpInfo.getBannerImageUrl();
                    // read gpInfo.voteInfo
                    gpInfoVoteInfo = boundObjectGpInfo.getVoteInfo();
                }

                if (gpInfoVoteInfo != null) {
                    // read gpInfo.voteInfo.maxVoteCount
                    gpInfoVoteInfoMaxVoteCount = gpInfoVoteInfo.getMaxVoteCount();
                }

                // Holds true when voteInfo is present; bit 0x10000000 then enables the
                // lastVoteCount parse further down.
                gpInfoVoteInfoJavaLangObjectNull = (gpInfoVoteInfo) != (null);
                if((dirtyFlags & 0x180L) != 0) {
                    if(gpInfoVoteInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // maxVoteCount stays null when gpInfo or voteInfo is missing and is formatted into
                // the resource anyway.
                maxCountText = gpItemMaxCount.getResources().getString(R.string.garage_gp_max_count, gpInfoVoteInfoMaxVoteCount);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> boundObjectVoteCount = null;
                String boundObjectVoteCountGet = null;

                if (boundObject != null) {
                    // read boundObject.voteCount
                    boundObjectVoteCount = boundObject.getVoteCount();
                }
                // Slot 4 tracks voteCount, whose changes set bit 0x10 and refresh only
                // mboundView4.
                updateRegistration(4, boundObjectVoteCount);

                if (boundObjectVoteCount != null) {
                    // read boundObject.voteCount.get()
                    boundObjectVoteCountGet = boundObjectVoteCount.get();
                }
                voteCountText = ExtStringKt.kiloString(boundObjectVoteCountGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<GarageGpItem.VoteButtonType> boundObjectVoteButtonType = null;
                GarageGpItem.VoteButtonType boundObjectVoteButtonTypeGet = null;

                if (boundObject != null) {
                    // read boundObject.voteButtonType
                    boundObjectVoteButtonType = boundObject.getVoteButtonType();
                }
                updateRegistration(6, boundObjectVoteButtonType);

                if (boundObjectVoteButtonType != null) {
                    // read boundObject.voteButtonType.get()
                    boundObjectVoteButtonTypeGet = boundObjectVoteButtonType.get();
                }

                // A null button type equals neither constant, so both vote buttons end up
                // INVISIBLE.
                boolean boundObjectVoteButtonTypeVoteCancel = (boundObjectVoteButtonTypeGet) == (GarageGpItem.VoteButtonType.VOTE_CANCEL);
                boolean boundObjectVoteButtonTypeVote = (boundObjectVoteButtonTypeGet) == (GarageGpItem.VoteButtonType.VOTE);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(boundObjectVoteButtonTypeVoteCancel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(boundObjectVoteButtonTypeVote) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // INVISIBLE rather than GONE keeps each hidden button's space in the layout.
                gpItemBtnVoteCancelVisibility = boundObjectVoteButtonTypeVoteCancel ? View.VISIBLE : View.INVISIBLE;
                gpItemBtnVoteVisibility = boundObjectVoteButtonTypeVote ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // boundObject.circleButtonTranslucent.get()
        boolean boundObjectIsCircleButtonTranslucentGet = false;
        // Entered only when the type is NONE; for other types the translucent observable is not
        // read and its slot-1 registration is not refreshed.
        if ((dirtyFlags & 0x100000000L) != 0) {
            ObservableField<Boolean> boundObjectIsCircleButtonTranslucent = null;

            if (boundObject != null) {
                // read boundObject.circleButtonTranslucent
                boundObjectIsCircleButtonTranslucent = boundObject.isCircleButtonTranslucent();
            }
            updateRegistration(1, boundObjectIsCircleButtonTranslucent);

            // safeUnbox turns a missing observable or a null value into false.
            boundObjectIsCircleButtonTranslucentGet = ViewDataBinding.safeUnbox(boundObjectIsCircleButtonTranslucent != null ? boundObjectIsCircleButtonTranslucent.get() : null);
            if((dirtyFlags & 0x100000000L) != 0) {
                if(boundObjectIsCircleButtonTranslucentGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        // Bit 0x2000000 means NONE and not translucent, which is the only case
                        // that reads the entry-visible flag.
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // ConvertUtils.toIntWithDefault(gpInfo.voteInfo.lastVoteCount, -1) >= 0
        boolean voteInfoLastVoteCountNotNegative = false;
        // Runs only with a voteInfo present; -1 is passed as the fallback, so a count that yields
        // it fails the test, while a parsed 0 passes and shows the labels.
        if ((dirtyFlags & 0x10000000L) != 0) {
            voteInfoLastVoteCountNotNegative = ConvertUtils.toIntWithDefault(gpInfoVoteInfo != null ? gpInfoVoteInfo.getLastVoteCount() : null, -1) >= 0;
        }
        // visibility of gpItemLastCount and gpItemMaxCount
        int voteCountLabelVisibility = 0;
        if ((dirtyFlags & 0x180L) != 0) {
            // The voting labels need both a voteInfo and a non-negative lastVoteCount; otherwise
            // both become INVISIBLE.
            if (!gpInfoVoteInfoJavaLangObjectNull) {
                voteInfoLastVoteCountNotNegative = false;
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(voteInfoLastVoteCountNotNegative) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            voteCountLabelVisibility = voteInfoLastVoteCountNotNegative ? View.VISIBLE : View.INVISIBLE;
        }

        // image of gpItemCircle
        int gpItemCircleImageResource = 0;
        // Reached only for a NONE type that is not translucent: a true entry-visible flag picks
        // mycargp_entry_btn, false or null picks mycar_vote_btn.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> boundObjectIsCircleEntryButtonVisible = null;

            if (boundObject != null) {
                // read boundObject.isCircleEntryButtonVisible
                boundObjectIsCircleEntryButtonVisible = boundObject.isCircleEntryButtonVisible();
            }
            updateRegistration(5, boundObjectIsCircleEntryButtonVisible);

            boolean boundObjectIsCircleEntryButtonVisibleGet = ViewDataBinding.safeUnbox(boundObjectIsCircleEntryButtonVisible != null ? boundObjectIsCircleEntryButtonVisible.get() : null);
            if((dirtyFlags & 0x2000000L) != 0) {
                if(boundObjectIsCircleEntryButtonVisibleGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            gpItemCircleImageResource = boundObjectIsCircleEntryButtonVisibleGet ? R.drawable.mycargp_entry_btn : R.drawable.mycar_vote_btn;
        }
        // A translucent NONE type replaces any choice with mycargp_btn_full_vote. Example: NONE,
        // not translucent, entry visible keeps mycargp_entry_btn through both checks below.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (boundObjectIsCircleButtonTranslucentGet) {
                gpItemCircleImageResource = R.drawable.mycargp_btn_full_vote;
            }
        } else {
            // Any type other than NONE lands here, and the next check then sets mycar_vote_btn.
            gpItemCircleImageResource = 0;
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            if (!boundObjectSmallCircleButtonTextTypeNone) {
                // Every non-NONE type, null included, ends with mycar_vote_btn whatever the two
                // Boolean flags hold.
                gpItemCircleImageResource = R.drawable.mycar_vote_btn;
            }
        } else {
            // Reached only when 0x1a3 is clear, and srcCompat below uses the same mask, so this 0
            // is never applied.
            gpItemCircleImageResource = 0;
        }

        if ((dirtyFlags & 0x181L) != 0) {
                    this.firstLineTextView.setVisibility(countLinesVisibility);
                    this.gpItemAggregateTextView.setVisibility(gpItemAggregateTextViewVisibility);
                    this.gpItemTextView.setVisibility(gpItemTextViewVisibility);
                    this.secondLineTextView.setVisibility(countLinesVisibility);
            // View.setAlpha exists from API level 11, so alpha is applied only on builds at or
            // above it.
            if(getBuildSdkInt() >= 11) {

                    this.gpItemCircle.setAlpha(gpItemCircleAlpha);
                    this.gpItemCircleSmall.setAlpha(gpItemCircleSmallAlpha);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                    this.gpItemBtnVote.setVisibility(gpItemBtnVoteVisibility);
                    this.gpItemBtnVoteCancel.setVisibility(gpItemBtnVoteCancelVisibility);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
                    // Guarded by the same 0x1a3 mask that computed the resource, so a value is
                    // applied only in the pass that worked it out.
                    ExtImageView.srcCompat(gpItemCircle, gpItemCircleImageResource);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                    ExtTextView.setHtmlText(gpItemLastCount, lastCountText);
        }
        // Logo, max-count text and both count visibilities come from gpInfo alone, so they refresh
        // only on bit 0x100 or 0x80.
        if ((dirtyFlags & 0x180L) != 0) {
                    gpItemLastCount.setVisibility(voteCountLabelVisibility);
                    ExtImageView.setUriString(gpItemLogo, gpInfoBannerImageUrl);
                    ExtTextView.setHtmlText(gpItemMaxCount, maxCountText);
                    gpItemMaxCount.setVisibility(voteCountLabelVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // voteCountText is whatever kiloString returns for the raw count, null count included.
            TextViewBindingAdapter.setText(this.mboundView4, voteCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
