/*
 * Declares the layout-bound base for the fuel-record card in R.layout.garage_fuel_record_item. It
 * exposes each view reached by the layout as a public final field, holds the bindable isMyGarage
 * and boundObject values, and leaves their setters to the implementing class. The protected
 * constructor receives the views by position from the implementation, which reads them out of the
 * bindings array, and stores each one in the field of the same name. Callers create the binding
 * through the inflate and bind overloads, which all pass the same layout id to ViewDataBinding and
 * cast the result.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class GarageFuelRecordItemBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and marked NonNull, so the layout is expected
     * to contain every one of these views.
     */
    @NonNull
    public final View garageFuelRecordItemCard;
    /**
     * Three arrow images (down, keep and up) sit beside three difference text views with the same
     * suffixes; no code here chooses among them.
     */
    @NonNull
    public final ImageView garageFuelRecordItemNewestArrowDown;
    @NonNull
    public final ImageView garageFuelRecordItemNewestArrowKeep;
    @NonNull
    public final ImageView garageFuelRecordItemNewestArrowUp;
    /**
     * Most readings come as a label view and a matching Value view, such as NewestAverage and
     * NewestAverageValue, with the same pattern for LitterPerKm, SumDistance and SumOil.
     */
    @NonNull
    public final TextView garageFuelRecordItemNewestAverage;
    @NonNull
    public final TextView garageFuelRecordItemNewestAverageValue;
    @NonNull
    public final TextView garageFuelRecordItemNewestDifferenceDown;
    @NonNull
    public final TextView garageFuelRecordItemNewestDifferenceKeep;
    @NonNull
    public final TextView garageFuelRecordItemNewestDifferenceUp;
    @NonNull
    public final TextView garageFuelRecordItemNewestLitterPerKm;
    @NonNull
    public final TextView garageFuelRecordItemNewestLitterPerKmValue;
    @NonNull
    public final TextView garageFuelRecordItemNewestSumDistance;
    @NonNull
    public final TextView garageFuelRecordItemNewestSumDistanceValue;
    @NonNull
    public final TextView garageFuelRecordItemNewestSumOil;
    @NonNull
    public final TextView garageFuelRecordItemNewestSumOilValue;
    @NonNull
    public final TextView garageFuelRecordItemNewestTitle;
    @NonNull
    public final Button garageFuelRecordItemPostButton;
    @NonNull
    public final TextView garageFuelRecordItemTitle;
    /**
     * The getter returns the last ObservableBoolean passed to the implementing class's setter, or
     * null before any.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsMyGarage;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem mBoundObject;

    /**
     * Keep the parameters in this order, since the implementing class passes views by position;
     * swapping two of the same type would still compile but bind the wrong view.
     */
    protected GarageFuelRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View garageFuelRecordItemCard
        , ImageView garageFuelRecordItemNewestArrowDown
        , ImageView garageFuelRecordItemNewestArrowKeep
        , ImageView garageFuelRecordItemNewestArrowUp
        , TextView garageFuelRecordItemNewestAverage
        , TextView garageFuelRecordItemNewestAverageValue
        , TextView garageFuelRecordItemNewestDifferenceDown
        , TextView garageFuelRecordItemNewestDifferenceKeep
        , TextView garageFuelRecordItemNewestDifferenceUp
        , TextView garageFuelRecordItemNewestLitterPerKm
        , TextView garageFuelRecordItemNewestLitterPerKmValue
        , TextView garageFuelRecordItemNewestSumDistance
        , TextView garageFuelRecordItemNewestSumDistanceValue
        , TextView garageFuelRecordItemNewestSumOil
        , TextView garageFuelRecordItemNewestSumOilValue
        , TextView garageFuelRecordItemNewestTitle
        , Button garageFuelRecordItemPostButton
        , TextView garageFuelRecordItemTitle
    ) {
        // _localFieldCount is the number of observable slots the implementing class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.garageFuelRecordItemCard = garageFuelRecordItemCard;
        this.garageFuelRecordItemNewestArrowDown = garageFuelRecordItemNewestArrowDown;
        this.garageFuelRecordItemNewestArrowKeep = garageFuelRecordItemNewestArrowKeep;
        this.garageFuelRecordItemNewestArrowUp = garageFuelRecordItemNewestArrowUp;
        this.garageFuelRecordItemNewestAverage = garageFuelRecordItemNewestAverage;
        this.garageFuelRecordItemNewestAverageValue = garageFuelRecordItemNewestAverageValue;
        this.garageFuelRecordItemNewestDifferenceDown = garageFuelRecordItemNewestDifferenceDown;
        this.garageFuelRecordItemNewestDifferenceKeep = garageFuelRecordItemNewestDifferenceKeep;
        this.garageFuelRecordItemNewestDifferenceUp = garageFuelRecordItemNewestDifferenceUp;
        this.garageFuelRecordItemNewestLitterPerKm = garageFuelRecordItemNewestLitterPerKm;
        this.garageFuelRecordItemNewestLitterPerKmValue = garageFuelRecordItemNewestLitterPerKmValue;
        this.garageFuelRecordItemNewestSumDistance = garageFuelRecordItemNewestSumDistance;
        this.garageFuelRecordItemNewestSumDistanceValue = garageFuelRecordItemNewestSumDistanceValue;
        this.garageFuelRecordItemNewestSumOil = garageFuelRecordItemNewestSumOil;
        this.garageFuelRecordItemNewestSumOilValue = garageFuelRecordItemNewestSumOilValue;
        this.garageFuelRecordItemNewestTitle = garageFuelRecordItemNewestTitle;
        this.garageFuelRecordItemPostButton = garageFuelRecordItemPostButton;
        this.garageFuelRecordItemTitle = garageFuelRecordItemTitle;
    }
    public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem getBoundObject() {
        return mBoundObject;
    }
    /**
     * The three-argument and one-argument inflate forms delegate to the deprecated overloads with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static GarageFuelRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageFuelRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GarageFuelRecordItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.garage_fuel_record_item, root, attachToRoot, component);
    }
    @NonNull
    public static GarageFuelRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageFuelRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GarageFuelRecordItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.garage_fuel_record_item, null, false, component);
    }
    @NonNull
    public static GarageFuelRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageFuelRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageFuelRecordItemBinding)bind(component, view, R.layout.garage_fuel_record_item);
    }
}
