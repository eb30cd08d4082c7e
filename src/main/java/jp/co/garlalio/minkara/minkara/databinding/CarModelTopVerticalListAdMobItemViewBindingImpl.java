/*
 * Concrete binding for the ad row. It maps the inflated views into a nine-slot array and passes
 * slots 2 to 8 to the parent's public fields. It keeps the root FrameLayout (slot 0) and an
 * ImageView (slot 1) privately. Setting the bound object raises dirty bit 0x1 and requests a
 * rebind. executeBindings later reads showBorder and shows or hides the slot-1 image. mDirtyFlags
 * is read and written only inside synchronized(this), so a setter and a binding pass cannot lose
 * each other's bits.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class CarModelTopVerticalListAdMobItemViewBindingImpl extends CarModelTopVerticalListAdMobItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor reads slots 2 to 8
        // through these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.ad_icon, 3);
        sViewsWithIds.put(R.id.ad_image_view, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_advertiser, 7);
        sViewsWithIds.put(R.id.ad_attribution, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CarModelTopVerticalListAdMobItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarModelTopVerticalListAdMobItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: advertiser=7, attribution=8, body=6,
        // headline=5, icon=3, image=4, adView=2; the field count is 0, so onFieldChange has
        // nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags left on the views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and executeBindings tests mask 0x3, so the
                // visibility is recomputed even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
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
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem BoundObject) {
        // No comparison with the old value is made, so setting the same item again still triggers
        // a rebind.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the boundObject property.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter arriving during the pass sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem boundObject = mBoundObject;
        boolean boundObjectShowBorder = false;
        int boundObjectShowBorderViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves showBorder false, giving GONE; an item whose isShowBorder()
                // returns true gives VISIBLE.
                if (boundObject != null) {
                    // read boundObject.showBorder
                    boundObjectShowBorder = boundObject.isShowBorder();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(boundObjectShowBorder) {
                            // Bits 0x8 and 0x4 record which branch was taken; nothing later in
                            // this method reads them.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read boundObject.showBorder ? View.VISIBLE : View.GONE
                    boundObjectShowBorderViewVISIBLEViewGONE = ((boundObjectShowBorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only runs when bit 0x1 or 0x2 was set, so an untouched binding leaves the view as it
            // is.
            this.mboundView1.setVisibility(boundObjectShowBorderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
        flag 2 (0x4L): boundObject.showBorder ? View.VISIBLE : View.GONE
        flag 3 (0x8L): boundObject.showBorder ? View.VISIBLE : View.GONE
    flag mapping end*/
}
