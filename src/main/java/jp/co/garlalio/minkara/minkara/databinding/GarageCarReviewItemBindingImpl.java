/*
 * Fills the car review row: the post button's visibility from an ObservableBoolean owner flag,
 * body title and detail text, and up to four review points, each shown as a key label plus a row
 * of five star images. The setters set bits 0x1 and 0x2, a change inside the registered flag sets
 * 0x4 through onFieldChange, and invalidateAll sets 0x8. executeBindings takes and clears these
 * bits under the lock and, if any was set, rebinds every view from the current values. Star rows
 * are rebuilt from scratch on each pass by bindPoint.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import java.util.List;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewItem;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds isMyGarage, boundObject onto R.layout.garage_car_review_item.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x8L for a full rebind.
 */
public class GarageCarReviewItemBindingImpl extends GarageCarReviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seventeen id'd views take slots 1 to 17; the root LinearLayout is slot 0 and has no
        // entry.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.garage_car_review_arrow_icon, 2);
        sViewsWithIds.put(R.id.garage_car_review_background, 3);
        sViewsWithIds.put(R.id.garage_car_review_body_detail, 4);
        sViewsWithIds.put(R.id.garage_car_review_body_title, 5);
        sViewsWithIds.put(R.id.garage_car_review_left_key, 6);
        sViewsWithIds.put(R.id.garage_car_review_left_stars, 7);
        sViewsWithIds.put(R.id.garage_car_review_line, 8);
        sViewsWithIds.put(R.id.garage_car_review_post_button, 9);
        sViewsWithIds.put(R.id.garage_car_review_right_key1, 10);
        sViewsWithIds.put(R.id.garage_car_review_right_key2, 11);
        sViewsWithIds.put(R.id.garage_car_review_right_key3, 12);
        sViewsWithIds.put(R.id.garage_car_review_right_layout, 13);
        sViewsWithIds.put(R.id.garage_car_review_right_stars1, 14);
        sViewsWithIds.put(R.id.garage_car_review_right_stars2, 15);
        sViewsWithIds.put(R.id.garage_car_review_right_stars3, 16);
        sViewsWithIds.put(R.id.garage_car_review_title, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every point row gets exactly this many stars, lit or unlit, whatever the point value.
     */
    private static final int STAR_COUNT = 5;

    /**
     * Shows the title of review point index and as many lit stars as its point, out of five.
     */
    private static void bindPoint(List<GarageResponse.CarReviewInfoItem> items, int index, TextView key, LinearLayout stars) {
        // A null list or an index at or past the list's size counts as no item, so short lists
        // leave the trailing rows hidden instead of failing.
        GarageResponse.CarReviewInfoItem item = (items != null && index < items.size()) ? items.get(index) : null;
        // Old stars are removed before anything else, so a repeat bind does not append a second
        // row, and a hidden row is left empty.
        stars.removeAllViews();
        key.setVisibility(item != null ? View.VISIBLE : View.GONE);
        stars.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item == null) {
            return;
        }
        key.setText(item.getPointTitle());
        // A null point counts as 0, so all five stars show off.
        long point = item.getPoint() != null ? item.getPoint() : 0L;
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(stars.getContext());
            // Example: point 3 lights stars 0, 1 and 2 and leaves 3 and 4 off. Any point of 5 or
            // more lights all five, and 0 or below lights none.
            star.setImageResource(i < point ? R.drawable.icon_star_on_2 : R.drawable.icon_star_off_2);
            stars.addView(star);
        }
    }


    public GarageCarReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: the root plus the 17 views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GarageCarReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, used by the id 0 registration of isMyGarage in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false and change nothing.
        if (BR.isMyGarage == variableId) {
            setIsMyGarage((ObservableBoolean) variable);
        }
        else if (BR.boundObject == variableId) {
            setBoundObject((GarageCarReviewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
        synchronized(this) {
            // Bit 0x1 records the new flag; the bind that follows re-registers the listener on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMyGarage);
        super.requestRebind();
    }

    @Override
    public void setBoundObject(@Nullable GarageCarReviewItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boundObject);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 0) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, so its bit is 1L << 2 = 0x4, and returning true marks the change as
        // handled.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << (2 + localFieldId);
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
            // Copying then clearing under the lock means a setter that runs mid-bind leaves fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean isMyGarage = mIsMyGarage;
        GarageCarReviewItem boundObject = mBoundObject;
        if (dirtyFlags == 0) {
            return;
        }
        // Moves the listener to the current ObservableBoolean and drops it from any previous one;
        // a null flag is simply not watched.
        updateRegistration(0, isMyGarage);
        // A null flag hides the post button, the same as false.
        this.garageCarReviewPostButton.setVisibility(isMyGarage != null && isMyGarage.get() ? View.VISIBLE : View.GONE);
        // A null item or null review info clears both texts and, through a null list, hides all
        // four point rows.
        GarageResponse.CarReviewInfo info = boundObject != null ? boundObject.getCarReviewInfo() : null;
        this.garageCarReviewBodyTitle.setText(info != null ? info.getBodyTitle() : null);
        this.garageCarReviewBodyDetail.setText(info != null ? info.getBodyDetail() : null);
        List<GarageResponse.CarReviewInfoItem> items = info != null ? info.getItems() : null;
        // Item 0 fills the left key and stars, and items 1 to 3 fill the three right rows in
        // order, so items from index 4 on are never shown.
        bindPoint(items, 0, this.garageCarReviewLeftKey, this.garageCarReviewLeftStars);
        bindPoint(items, 1, this.garageCarReviewRightKey1, this.garageCarReviewRightStars1);
        bindPoint(items, 2, this.garageCarReviewRightKey2, this.garageCarReviewRightStars2);
        bindPoint(items, 3, this.garageCarReviewRightKey3, this.garageCarReviewRightStars3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
