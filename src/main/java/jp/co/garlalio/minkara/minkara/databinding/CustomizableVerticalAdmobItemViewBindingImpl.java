/*
 * Concrete binding for the vertical ad item layout: it looks up the layout's views once, then
 * keeps the width of an inner FixedAspectRatioFrameLayout in step with
 * BoundObject.item.itemViewWidth. Setting BoundObject, a change in that ObservableInt, or
 * invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock, re-reads the chain of values, moves the listener
 * to the current ObservableInt, and passes the width to LinearLayoutAdapter.setMyLayoutWidth.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class CustomizableVerticalAdmobItemViewBindingImpl extends CustomizableVerticalAdmobItemViewBinding  {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, ad_headline goes to
        // slot 6, which the constructor casts to TextView and passes as adHeadline. Slots 0 and 1
        // are left for the two containers that are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.customizable_vertical_item_main_sub, 3);
        sViewsWithIds.put(R.id.ad_icon, 4);
        sViewsWithIds.put(R.id.ad_image_view, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.ad_attribution, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the only view whose property this class sets, namely its width.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout mboundView1;

    public CustomizableVerticalAdmobItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 9 as the array size: slots 0 and 1 for the unnamed containers and slots 2 to 8
        // for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomizableVerticalAdmobItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single listener slot, index 0, which updateRegistration and
        // onFieldChange use for itemViewWidth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so the binding can later be fetched from that view.
        setRootTag(root);
        // Forces a first full pass, so the width is applied even before any BoundObject is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it also replaces the all-ones starting value. Bit
                // 0x4 falls inside the 0x7 mask tested in executeBindings, so the next pass runs
                // completely.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of boundObject, the same id setBoundObject notifies. Any other id is
        // reported as unhandled, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.VerticalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.VerticalItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // The update is made under the lock so it cannot race with executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is not handled here.
                return onChangeBoundObjectItemItemViewWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectItemItemViewWidth(androidx.databinding.ObservableInt BoundObjectItemItemViewWidth, int fieldId) {
        // ObservableInt.set notifies with field id 0. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change made during this pass sets a
            // new bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.VerticalItem boundObject = mBoundObject;
        int boundObjectItemItemViewWidth = 0;
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem boundObjectItem = null;
        androidx.databinding.ObservableInt boundObjectItemItemViewWidthObj = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each link in the chain is checked for null, so a null BoundObject, item or
                // ObservableInt leaves the width at its default of 0.
                if (boundObject != null) {
                    // read BoundObject.item
                    boundObjectItem = boundObject.getItem();
                }


                if (boundObjectItem != null) {
                    // read BoundObject.item.itemViewWidth
                    boundObjectItemItemViewWidthObj = boundObjectItem.getItemViewWidth();
                }
                // Moves listener slot 0 to the current ObservableInt, or clears it when that is
                // null, so width changes on a previously bound item no longer trigger rebinds.
                updateRegistration(0, boundObjectItemItemViewWidthObj);


                if (boundObjectItemItemViewWidthObj != null) {
                    // read BoundObject.item.itemViewWidth.get()
                    boundObjectItemItemViewWidth = boundObjectItemItemViewWidthObj.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: binding an item whose width holds 320 sets bit 0x2 and passes 320 here. A
            // later set(480) sets bit 0x1 through onFieldChange, and the next pass passes 480.
            jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter.setMyLayoutWidth(this.mboundView1, boundObjectItemItemViewWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BoundObject.item.itemViewWidth
        flag 1 (0x2L): BoundObject
        flag 2 (0x4L): null
    flag mapping end*/
}
