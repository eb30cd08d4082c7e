/*
 * Fills a badge row from a bound item: a title built from the high-touch info's total count, up to
 * five badge images taken from the first five list entries, and a "more" text and arrow shown only
 * when a more URL is present. Setters and the observable callback record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads the bound object once and pushes the values into the views. Bit 0x1 marks
 * an isMyGarage change, 0x2 a new bound object and 0x4 a full invalidation. Higher bits are set
 * only on a local copy inside executeBindings, to record which side of each size or URL test was
 * taken.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;

public class GarageHiTouchBadgeItemBindingImpl extends GarageHiTouchBadgeItemBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views mapped by id;
     * mapBindings finds all nine views by their binding tags.
     */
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

    /**
     * mapBindings walks the view tree under root and returns an array of nine views, which the
     * private constructor unpacks by slot.
     */
    public GarageHiTouchBadgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 0 is the root, 1 the title, 2 to 6 the five badge images, 7 the "more"
     * text and 8 its arrow. The literal 1 is the count of tracked observable fields, which matches
     * local field id 0 in onFieldChange.
     */
    private GarageHiTouchBadgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, now that the
        // view is held in a field.
        this.garageHiTouchBadgeImage1.setTag(null);
        this.garageHiTouchBadgeImage2.setTag(null);
        this.garageHiTouchBadgeImage3.setTag(null);
        this.garageHiTouchBadgeImage4.setTag(null);
        this.garageHiTouchBadgeImage5.setTag(null);
        this.garageHiTouchBadgeItemTitle.setTag(null);
        this.garageHiTouchBadgeMore.setTag(null);
        this.garageHiTouchBadgeMoreArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. That bit falls inside the 0x6 mask tested by
     * executeBindings, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, an observable callback or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 2 goes to setBoundObject and 19 to setIsMyGarage. For
     * any other id it returns false, which tells the caller this binding has no such variable. An
     * object of the wrong type for either id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageHiTouchBadgeItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass recomputes every view from the new object; null is accepted
     * and yields an empty row, as traced in executeBindings.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageHiTouchBadgeItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind and subscribes to
     * nothing, and no view value in executeBindings reads it.
     */
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
    }

    /**
     * Called when a tracked observable changes; local id 0 is the only one handled, and the result
     * tells the base class whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x1. executeBindings tests only 0x6 and its own branch bits,
     * so a pass caused by this bit alone updates no view.
     */
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the bound object once into a local and derives the title, the more-link visibility and
     * five image URLs. It writes them to the views only when bit 0x2 or 0x4 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass, so those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageHiTouchBadgeItem boundObject = mBoundObject;
        List<GarageResponse.HighTouchInfoItems> boundObjectHighTouchInfoItems = null;
        java.lang.String boundObjectItemTitle = null;
        boolean boundObjectSizeGt2 = false;
        boolean boundObjectSizeGt3 = false;
        boolean boundObjectSizeGt0 = false;
        boolean boundObjectSizeGt4 = false;
        boolean boundObjectSizeGt1 = false;
        int boundObjectMoreUrlVisibility = 0;
        java.lang.String boundObjectItemsGet0BadgeImageUrl = null;
        java.lang.String boundObjectItemsGet1BadgeImageUrl = null;
        java.lang.String boundObjectItemsGet2BadgeImageUrl = null;
        java.lang.String boundObjectItemsGet3BadgeImageUrl = null;
        java.lang.String boundObjectItemsGet4BadgeImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {
                GarageResponse.HighTouchInfo boundObjectHighTouchInfo = null;
                // A null bound object, or null info or list, leaves the count, more URL and list
                // null and the size at 0. In that case every image falls back to "" and the more
                // link is hidden.
                if (boundObject != null) {
                    // read boundObject.highTouchInfo
                    boundObjectHighTouchInfo = boundObject.getHighTouchInfo();
                }
                java.lang.String boundObjectHighTouchInfoTotalCount = null;
                java.lang.String boundObjectHighTouchInfoMoreUrl = null;
                if (boundObjectHighTouchInfo != null) {
                    boundObjectHighTouchInfoItems = boundObjectHighTouchInfo.getItems();
                    boundObjectHighTouchInfoTotalCount = boundObjectHighTouchInfo.getTotalCount();
                    boundObjectHighTouchInfoMoreUrl = boundObjectHighTouchInfo.getMoreUrl();
                }
                int boundObjectHighTouchInfoItemsSize = 0;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsSize = boundObjectHighTouchInfoItems.size();
                }

                // The total count string is passed as the format argument of the title resource,
                // and is null when there is no info.
                boundObjectItemTitle = garageHiTouchBadgeItemTitle.getResources().getString(R.string.garage_string_hi_touch_badge_item_title, boundObjectHighTouchInfoTotalCount);
                // TextUtils.isEmpty treats null and "" alike, so a missing more URL and a blank
                // one hide the link in the same way.
                boolean boundObjectMoreUrlIsEmpty = TextUtils.isEmpty(boundObjectHighTouchInfoMoreUrl);
                // This repeats the outer mask test and is always true here; each pair of branch
                // bits only records which side of a test was taken, for the blocks that follow.
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectMoreUrlIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Each flag says whether slot i exists. For example, with 3 items, Gt0, Gt1 and
                // Gt2 are true and Gt3 and Gt4 are false.
                boundObjectSizeGt2 = boundObjectHighTouchInfoItemsSize > 2;
                boundObjectSizeGt3 = boundObjectHighTouchInfoItemsSize > 3;
                boundObjectSizeGt0 = boundObjectHighTouchInfoItemsSize > 0;
                boundObjectSizeGt4 = boundObjectHighTouchInfoItemsSize > 4;
                boundObjectSizeGt1 = boundObjectHighTouchInfoItemsSize > 1;
                // read boundObject.highTouchInfo.moreUrl.isEmpty() ? View.INVISIBLE : View.VISIBLE
                boundObjectMoreUrlVisibility = ((boundObjectMoreUrlIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectSizeGt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectSizeGt3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectSizeGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectSizeGt4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(boundObjectSizeGt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // Each slot's list read runs only when its "size greater than i" bit is set, so get(i)
        // never passes the end. With 3 items, slots 0, 1 and 2 are read and slots 3 and 4 are
        // skipped.
        if ((dirtyFlags & 0x4000L) != 0) {
                GarageResponse.HighTouchInfoItems boundObjectHighTouchInfoItemsGet0 = null;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsGet0 = boundObjectHighTouchInfoItems.get(0);
                }
                // A null entry inside the list leaves that slot's URL null rather than "", because
                // the "" fallback below applies only when the list is too short.
                if (boundObjectHighTouchInfoItemsGet0 != null) {
                    boundObjectItemsGet0BadgeImageUrl = boundObjectHighTouchInfoItemsGet0.getBadgeImageUrl();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                GarageResponse.HighTouchInfoItems boundObjectHighTouchInfoItemsGet2 = null;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsGet2 = boundObjectHighTouchInfoItems.get(2);
                }
                if (boundObjectHighTouchInfoItemsGet2 != null) {
                    boundObjectItemsGet2BadgeImageUrl = boundObjectHighTouchInfoItemsGet2.getBadgeImageUrl();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                GarageResponse.HighTouchInfoItems boundObjectHighTouchInfoItemsGet1 = null;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsGet1 = boundObjectHighTouchInfoItems.get(1);
                }
                if (boundObjectHighTouchInfoItemsGet1 != null) {
                    boundObjectItemsGet1BadgeImageUrl = boundObjectHighTouchInfoItemsGet1.getBadgeImageUrl();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                GarageResponse.HighTouchInfoItems boundObjectHighTouchInfoItemsGet4 = null;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsGet4 = boundObjectHighTouchInfoItems.get(4);
                }
                if (boundObjectHighTouchInfoItemsGet4 != null) {
                    boundObjectItemsGet4BadgeImageUrl = boundObjectHighTouchInfoItemsGet4.getBadgeImageUrl();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                GarageResponse.HighTouchInfoItems boundObjectHighTouchInfoItemsGet3 = null;
                if (boundObjectHighTouchInfoItems != null) {
                    boundObjectHighTouchInfoItemsGet3 = boundObjectHighTouchInfoItems.get(3);
                }
                if (boundObjectHighTouchInfoItemsGet3 != null) {
                    boundObjectItemsGet3BadgeImageUrl = boundObjectHighTouchInfoItemsGet3.getBadgeImageUrl();
                }
        }

        // Slots past the end of the list are given "". With 3 items, images 1 to 3 receive their
        // URLs and images 4 and 5 receive "".
        if ((dirtyFlags & 0x6L) != 0) {
                // read boundObject.highTouchInfo.items.size > 3 ? boundObject.highTouchInfo.items.get(3).getBadgeImageUrl() : ""
                boundObjectItemsGet3BadgeImageUrl = ((boundObjectSizeGt3) ? (boundObjectItemsGet3BadgeImageUrl) : (""));
                // read boundObject.highTouchInfo.items.size > 1 ? boundObject.highTouchInfo.items.get(1).getBadgeImageUrl() : ""
                boundObjectItemsGet1BadgeImageUrl = ((boundObjectSizeGt1) ? (boundObjectItemsGet1BadgeImageUrl) : (""));
                // read boundObject.highTouchInfo.items.size > 2 ? boundObject.highTouchInfo.items.get(2).getBadgeImageUrl() : ""
                boundObjectItemsGet2BadgeImageUrl = ((boundObjectSizeGt2) ? (boundObjectItemsGet2BadgeImageUrl) : (""));
                // read boundObject.highTouchInfo.items.size > 0 ? boundObject.highTouchInfo.items.get(0).getBadgeImageUrl() : ""
                boundObjectItemsGet0BadgeImageUrl = ((boundObjectSizeGt0) ? (boundObjectItemsGet0BadgeImageUrl) : (""));
                // read boundObject.highTouchInfo.items.size > 4 ? boundObject.highTouchInfo.items.get(4).getBadgeImageUrl() : ""
                boundObjectItemsGet4BadgeImageUrl = ((boundObjectSizeGt4) ? (boundObjectItemsGet4BadgeImageUrl) : (""));
        }
        // All views are written together, and only for bits 0x2 or 0x4. ExtImageView.setUriString
        // decides what to do with the literal 4, the no-photo drawable and an empty or null URL.
        if ((dirtyFlags & 0x6L) != 0) {
                ExtImageView.setUriString(this.garageHiTouchBadgeImage1, boundObjectItemsGet0BadgeImageUrl, Integer.valueOf(4), Integer.valueOf(R.drawable.icon_hi_dra_nophoto_57x57));
                ExtImageView.setUriString(this.garageHiTouchBadgeImage2, boundObjectItemsGet1BadgeImageUrl, Integer.valueOf(4), Integer.valueOf(R.drawable.icon_hi_dra_nophoto_57x57));
                ExtImageView.setUriString(this.garageHiTouchBadgeImage3, boundObjectItemsGet2BadgeImageUrl, Integer.valueOf(4), Integer.valueOf(R.drawable.icon_hi_dra_nophoto_57x57));
                ExtImageView.setUriString(this.garageHiTouchBadgeImage4, boundObjectItemsGet3BadgeImageUrl, Integer.valueOf(4), Integer.valueOf(R.drawable.icon_hi_dra_nophoto_57x57));
                ExtImageView.setUriString(this.garageHiTouchBadgeImage5, boundObjectItemsGet4BadgeImageUrl, Integer.valueOf(4), Integer.valueOf(R.drawable.icon_hi_dra_nophoto_57x57));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageHiTouchBadgeItemTitle, boundObjectItemTitle);
            // The text and its arrow share one visibility value, so they appear or hide together.
            this.garageHiTouchBadgeMore.setVisibility(boundObjectMoreUrlVisibility);
            this.garageHiTouchBadgeMoreArrow.setVisibility(boundObjectMoreUrlVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
