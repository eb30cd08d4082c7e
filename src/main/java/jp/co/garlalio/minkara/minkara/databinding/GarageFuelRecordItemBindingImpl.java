/*
 * Renders one fuel-record card of a garage screen from two inputs: a GarageFuelRecordItem that
 * supplies formatted figures and a fuel info object, and an ObservableBoolean telling whether the
 * garage is the viewer's own. The setters and the observable callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, derives
 * texts and visibilities, and writes them to the views. Bit 0x1 marks an isMyGarage change, 0x2 a
 * bound-object change and 0x4 a full refresh; higher bits are set inside executeBindings to record
 * which branch each condition took. Views driven by the bound object are written under mask 0x6,
 * the sum-of-oil views under 0x7 and the post button under 0x5.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem;

public class GarageFuelRecordItemBindingImpl extends GarageFuelRecordItemBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the title lands in slot 19 of the
        // 20-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_fuel_record_item_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The "no record" text, shown with noRecordVisibility, which is the inverse of the card's
     * recordVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public GarageFuelRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 20 slots, and the private constructor casts
        // each slot index to its view type, so indices here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GarageFuelRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable, isMyGarage, which is registered
        // as local field 0; the view arguments must follow the base class constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views, so that the tags no longer
        // stand in for real view tags.
        this.garageFuelRecordItemCard.setTag(null);
        this.garageFuelRecordItemNewestArrowDown.setTag(null);
        this.garageFuelRecordItemNewestArrowKeep.setTag(null);
        this.garageFuelRecordItemNewestArrowUp.setTag(null);
        this.garageFuelRecordItemNewestAverage.setTag(null);
        this.garageFuelRecordItemNewestAverageValue.setTag(null);
        this.garageFuelRecordItemNewestDifferenceDown.setTag(null);
        this.garageFuelRecordItemNewestDifferenceKeep.setTag(null);
        this.garageFuelRecordItemNewestDifferenceUp.setTag(null);
        this.garageFuelRecordItemNewestLitterPerKm.setTag(null);
        this.garageFuelRecordItemNewestLitterPerKmValue.setTag(null);
        this.garageFuelRecordItemNewestSumDistance.setTag(null);
        this.garageFuelRecordItemNewestSumDistanceValue.setTag(null);
        this.garageFuelRecordItemNewestSumOil.setTag(null);
        this.garageFuelRecordItemNewestSumOilValue.setTag(null);
        this.garageFuelRecordItemNewestTitle.setTag(null);
        this.garageFuelRecordItemPostButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view, then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, which falls inside every mask that
                // executeBindings applies (0x5, 0x6, 0x7), so the first pass writes every view.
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
        // The ids match those passed to notifyPropertyChanged in the two setters; an unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem) variable);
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
     * The item itself is not observed: changing its values later has no effect on the views until
     * this setter is called again.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Moves the change listener from the previous observable to the new one before the field
        // is replaced, so later flips arrive through onFieldChange as local field 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        // Only fieldId 0 marks isMyGarage dirty; any other id returns false and schedules nothing.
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem boundObject = mBoundObject;
        androidx.databinding.ObservableBoolean isMyGarage1 = mIsMyGarage;
        // These defaults decide the output when the item is null: the strings stay null and
        // isShowFuelRecord stays false, so the card views are GONE and the no-record text is
        // VISIBLE.
        String boundObjectFuelInfoLatestFuelDiff = null;
        GarageResponse.FuelInfo boundObjectFuelInfo = null;
        boolean boundObjectIsShowFuelRecord = false;
        String boundObjectGetFormattedLatestFuel = null;
        String differenceDownText = null;
        String differenceUpText = null;
        String sumDistanceText = null;
        String sumOilText = null;
        String averageText = null;
        boolean hasLatestFuelDiff = false;
        int noRecordVisibility = 0;
        int recordVisibility = 0;
        boolean isMyGarage = false;
        int postButtonVisibility = 0;
        boolean isDifferenceDown = false;
        boolean isDifferenceUp = false;
        boolean showArrowUp = false;
        int arrowUpVisibility = 0;
        int differenceUpVisibility = 0;
        int differenceDownVisibility = 0;
        int sumOilVisibility = 0;
        boolean latestFuelDiffEmpty = false;
        boolean latestFuelDiffZero = false;
        boolean showKeep = true;
        int keepDifferenceVisibility = 0;
        int keepVisibility = 0;

        // bit 0x1: isMyGarage changed, bit 0x2: boundObject changed;
        // the higher bits record which branches still have to be evaluated
        if ((dirtyFlags & 0x6L) != 0) {
            String boundObjectGetFormattedLatestFuelDiff = null;
            String boundObjectGetFormattedTotalKilometers = null;
            String boundObjectGetFormattedTotalFuelPrice = null;
            String boundObjectGetFormattedAverageFuel = null;
            if (boundObject != null) {
                boundObjectGetFormattedLatestFuelDiff = boundObject.getFormattedLatestFuelDiff();
                boundObjectIsShowFuelRecord = boundObject.isShowFuelRecord();
                boundObjectGetFormattedTotalKilometers = boundObject.getFormattedTotalKilometers();
                boundObjectGetFormattedLatestFuel = boundObject.getFormattedLatestFuel();
                boundObjectGetFormattedTotalFuelPrice = boundObject.getFormattedTotalFuelPrice();
                boundObjectFuelInfo = boundObject.getFuelInfo();
                boundObjectGetFormattedAverageFuel = boundObject.getFormattedAverageFuel();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (boundObjectIsShowFuelRecord) {
                    // Records the isShowFuelRecord branch; 0x4000000 in particular later gates the
                    // "keep" computation, which runs only when the record is shown.
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000L;
                }
            }
            differenceDownText = garageFuelRecordItemNewestDifferenceDown.getResources().getString(R.string.garage_string_fuel_record, boundObjectGetFormattedLatestFuelDiff);
            differenceUpText = garageFuelRecordItemNewestDifferenceUp.getResources().getString(R.string.garage_string_fuel_record_newest_difference_up, boundObjectGetFormattedLatestFuelDiff);
            noRecordVisibility = boundObjectIsShowFuelRecord ? View.GONE : View.VISIBLE;
            recordVisibility = boundObjectIsShowFuelRecord ? View.VISIBLE : View.GONE;
            sumDistanceText = garageFuelRecordItemNewestSumDistanceValue.getResources().getString(R.string.garage_string_fuel_record_kilo, boundObjectGetFormattedTotalKilometers);
            sumOilText = garageFuelRecordItemNewestSumOilValue.getResources().getString(R.string.garage_string_fuel_record_en, boundObjectGetFormattedTotalFuelPrice);
            averageText = garageFuelRecordItemNewestAverageValue.getResources().getString(R.string.garage_string_fuel_record, boundObjectGetFormattedAverageFuel);
            if (boundObjectFuelInfo != null) {
                boundObjectFuelInfoLatestFuelDiff = boundObjectFuelInfo.getLatestFuelDiff();
            }
            // Any non-null diff string sets bits 0x40, 0x100 and 0x400, which the next stage needs
            // before it will parse the value.
            hasLatestFuelDiff = boundObjectFuelInfoLatestFuelDiff != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLatestFuelDiff) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null observable counts as false, which hides the post button and the sum-of-oil
            // views.
            if (isMyGarage1 != null) {
                isMyGarage = isMyGarage1.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isMyGarage) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isMyGarage ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // INVISIBLE rather than GONE, so the button keeps its space in the layout when
                // hidden.
                postButtonVisibility = isMyGarage ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // 0x40540 combines the isMyGarage-true bit with the three "diff present" bits.
        if ((dirtyFlags & 0x40540L) != 0) {
            // When only isMyGarage changed (flags 0x1), the first block was skipped and the local
            // isShowFuelRecord is still false, so it is read again here for showSumOil; e.g.
            // isMyGarage flips to true while a record is shown, 0x40000 is set, the value is
            // re-read as true and the sum-of-oil views become VISIBLE.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (boundObject != null) {
                    boundObjectIsShowFuelRecord = boundObject.isShowFuelRecord();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (boundObjectIsShowFuelRecord) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (boundObject != null) {
                    boundObjectFuelInfo = boundObject.getFuelInfo();
                }
                if (boundObjectFuelInfo != null) {
                    boundObjectFuelInfoLatestFuelDiff = boundObjectFuelInfo.getLatestFuelDiff();
                }
                // The fallback is 0F, so a value that yields the fallback shows neither arrow;
                // e.g. "-0.8" makes isDifferenceDown true, and "1.5" makes isDifferenceUp and
                // showArrowUp true.
                float latestFuelDiffValue = ConvertUtils.toFloatWithDefault(boundObjectFuelInfoLatestFuelDiff, 0F);
                isDifferenceDown = (dirtyFlags & 0x400L) != 0 && latestFuelDiffValue < 0F;
                isDifferenceUp = (dirtyFlags & 0x100L) != 0 && latestFuelDiffValue > 0F;
                showArrowUp = (dirtyFlags & 0x40L) != 0 && latestFuelDiffValue > 0F;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With no diff string, all three flags are forced off whatever the parse stage
            // produced.
            if (!hasLatestFuelDiff) {
                showArrowUp = false;
            }
            if (!hasLatestFuelDiff) {
                isDifferenceUp = false;
            }
            if (!hasLatestFuelDiff) {
                isDifferenceDown = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showArrowUp ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isDifferenceUp ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isDifferenceDown ? 0x10L : 0x8L;
            }
            // The down arrow and the down text share differenceDownVisibility, while the up text
            // and the up arrow use separate flags that come out equal.
            arrowUpVisibility = showArrowUp ? View.VISIBLE : View.GONE;
            differenceUpVisibility = isDifferenceUp ? View.VISIBLE : View.GONE;
            differenceDownVisibility = isDifferenceDown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Sum of oil is shown only for the viewer's own garage with a record; e.g. isMyGarage
            // true and isShowFuelRecord false gives INVISIBLE.
            boolean showSumOil = isMyGarage ? boundObjectIsShowFuelRecord : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showSumOil ? 0x40000000L : 0x20000000L;
            }
            sumOilVisibility = showSumOil ? View.VISIBLE : View.INVISIBLE;
        }

        // Runs only when the record is shown during a 0x6 pass, because 0x4000000 is set only in
        // the isShowFuelRecord branch.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (boundObject != null) {
                boundObjectFuelInfo = boundObject.getFuelInfo();
            }
            if (boundObjectFuelInfo != null) {
                boundObjectFuelInfoLatestFuelDiff = boundObjectFuelInfo.getLatestFuelDiff();
            }
            latestFuelDiffEmpty = TextUtils.isEmpty(boundObjectFuelInfoLatestFuelDiff);
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (latestFuelDiffEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // The fallback here is -1F rather than 0F, so a non-empty value that yields the fallback
        // is never taken as zero.
        if ((dirtyFlags & 0x80000L) != 0 && ConvertUtils.toFloatWithDefault(boundObjectFuelInfoLatestFuelDiff, -1F) == 0F) {
            latestFuelDiffZero = true;
        }

        if ((dirtyFlags & 0x4000000L) != 0) {
            if (!latestFuelDiffEmpty) {
                // showKeep starts true, so a null or empty diff shows the "keep" views; e.g. "0"
                // keeps them, while "2.1" hides them.
                showKeep = latestFuelDiffZero;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= showKeep ? 0x1000000L : 0x800000L;
            }
            keepDifferenceVisibility = showKeep ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // When the record is hidden, keepDifferenceVisibility was never computed and is still
            // 0, which equals View.VISIBLE, so GONE must be chosen here explicitly.
            keepVisibility = boundObjectIsShowFuelRecord ? keepDifferenceVisibility : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.garageFuelRecordItemCard.setVisibility(recordVisibility);
            this.garageFuelRecordItemNewestArrowDown.setVisibility(differenceDownVisibility);
            this.garageFuelRecordItemNewestArrowKeep.setVisibility(keepVisibility);
            this.garageFuelRecordItemNewestArrowUp.setVisibility(arrowUpVisibility);
            this.garageFuelRecordItemNewestAverage.setVisibility(recordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestAverageValue, averageText);
            this.garageFuelRecordItemNewestAverageValue.setVisibility(recordVisibility);
            this.garageFuelRecordItemNewestDifferenceDown.setVisibility(differenceDownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestDifferenceDown, differenceDownText);
            this.garageFuelRecordItemNewestDifferenceKeep.setVisibility(keepVisibility);
            this.garageFuelRecordItemNewestDifferenceUp.setVisibility(differenceUpVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestDifferenceUp, differenceUpText);
            this.garageFuelRecordItemNewestLitterPerKm.setVisibility(recordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestLitterPerKmValue, boundObjectGetFormattedLatestFuel);
            this.garageFuelRecordItemNewestLitterPerKmValue.setVisibility(recordVisibility);
            this.garageFuelRecordItemNewestSumDistance.setVisibility(recordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestSumDistanceValue, sumDistanceText);
            this.garageFuelRecordItemNewestSumDistanceValue.setVisibility(recordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageFuelRecordItemNewestSumOilValue, sumOilText);
            this.garageFuelRecordItemNewestTitle.setVisibility(recordVisibility);
            this.mboundView2.setVisibility(noRecordVisibility);
        }
        // Sum-of-oil views depend on both variables, so they are rewritten when either one
        // changes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.garageFuelRecordItemNewestSumOil.setVisibility(sumOilVisibility);
            this.garageFuelRecordItemNewestSumOilValue.setVisibility(sumOilVisibility);
        }
        // The post button depends only on isMyGarage, so a bound-object change alone leaves it
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.garageFuelRecordItemPostButton.setVisibility(postButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
