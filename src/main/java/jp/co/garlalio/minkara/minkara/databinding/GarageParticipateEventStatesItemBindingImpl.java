/*
 * Fills the key and value TextViews of one event row from a GarageParticipateEventStatesItem.
 * Setters and observable callbacks only raise bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes those bits, clears them, and writes the views. The
 * row shows the event date, formatted with two string resources, as the key, and the event title
 * as the value. The isMyGarage variable is stored but never read when binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;

public class GarageParticipateEventStatesItemBindingImpl extends GarageParticipateEventStatesItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns three views indexed by their binding tags. Index 0 is the
     * ConstraintLayout root, 1 is the key TextView and 2 is the value TextView.
     */
    public GarageParticipateEventStatesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GarageParticipateEventStatesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the one onFieldChange handles as 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find the views, so they are cleared once the views are
        // captured.
        this.garageParticipateEventItemKey.setTag(null);
        this.garageParticipateEventItemValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask of executeBindings, so a full invalidation
                // recomputes both texts.
                mDirtyFlags = 0x4L;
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

    /**
     * Dispatches by variable id: 2 goes to setBoundObject and 19 goes to setIsMyGarage. Any other
     * id returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventStatesItem) variable);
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
     * Raises flag 0x2, notifies listeners of property 2 and schedules a rebind. Several sets made
     * before the next frame merge into one executeBindings pass.
     */
    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventStatesItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value. It raises no dirty flag and schedules no rebind, so the views stay as
     * they are.
     */
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
    }

    /**
     * Returns true when a watched observable changed, so the base class schedules a rebind. Slot 0
     * is the only slot handled here.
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
     * fieldId 0 sets flag 0x1. That flag lies outside the 0x6 mask, so the texts are not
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
     * Copies and clears the flags under the lock, so changes that arrive during the pass raise
     * fresh flags for the next pass. Example: after setBoundObject the flags are 0x2, and 0x2 &
     * 0x6 is nonzero, so the event info is read and both views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventStatesItem boundObject = mBoundObject;
        java.lang.String boundObjectEventInfoItemEventDateBoundObjectEventInfoItemTitleGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDatePrevFormatGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDateNextFormat = null;
        java.lang.String boundObjectEventInfoItemEventDate = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.EventInfoItems boundObjectEventInfoItem = null;
        java.lang.String boundObjectEventInfoItemTitle = null;

        // A null item or null event info leaves the date and title null. The date is still passed
        // to dateFormatPattern together with the two format strings read from the key view's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {
                if (boundObject != null) {
                    // read boundObject.eventInfoItem
                    boundObjectEventInfoItem = boundObject.getEventInfoItem();
                }
                if (boundObjectEventInfoItem != null) {
                    // read boundObject.eventInfoItem.eventDate
                    boundObjectEventInfoItemEventDate = boundObjectEventInfoItem.getEventDate();
                    // read boundObject.eventInfoItem.title
                    boundObjectEventInfoItemTitle = boundObjectEventInfoItem.getTitle();
                }
                // format boundObject.eventInfoItem.eventDate with the prev/next date format strings
                boundObjectEventInfoItemEventDateBoundObjectEventInfoItemTitleGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDatePrevFormatGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDateNextFormat = ExtStringKt.dateFormatPattern(boundObjectEventInfoItemEventDate,
                        garageParticipateEventItemKey.getResources().getString(R.string.garage_string_participate_event_date_prev_format),
                        garageParticipateEventItemKey.getResources().getString(R.string.garage_string_participate_event_date_next_format));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The key view shows the formatted date and the value view shows the raw title.
            TextViewBindingAdapter.setText(this.garageParticipateEventItemKey, boundObjectEventInfoItemEventDateBoundObjectEventInfoItemTitleGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDatePrevFormatGarageParticipateEventItemKeyResourcesStringGarageStringParticipateEventDateNextFormat);
            TextViewBindingAdapter.setText(this.garageParticipateEventItemValue, boundObjectEventInfoItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyGarage
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): null
    flag mapping end*/
}
