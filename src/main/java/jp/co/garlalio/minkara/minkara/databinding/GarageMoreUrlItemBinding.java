/*
 * Declares the two view fields and the two bindable variables for the "more" link layout
 * (garage_more_url_item), along with static factories that inflate or bind it. Each factory hands
 * its work to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass decides how the
 * bound object reaches the views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Callers hold this abstract type, and a subclass supplies the views through the protected
 * constructor.
 */
public abstract class GarageMoreUrlItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView garageMoreUrlItemMore;
    @NonNull
    public final android.widget.ImageView garageMoreUrlItemMoreArrow;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem mBoundObject;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsMyGarage;

    protected GarageMoreUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView garageMoreUrlItemMore
        , android.widget.ImageView garageMoreUrlItemMoreArrow
    ) {
        // _localFieldCount reserves the observable slots that the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.garageMoreUrlItemMore = garageMoreUrlItemMore;
        this.garageMoreUrlItemMoreArrow = garageMoreUrlItemMoreArrow;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem getBoundObject() {
        return mBoundObject;
    }
    public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    @NonNull
    public static GarageMoreUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component, so a caller only passes the inflater and parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageMoreUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.garage_more_url_item and returns its binding.
        return ViewDataBinding.<GarageMoreUrlItemBinding>inflateInternal(inflater, R.layout.garage_more_url_item, root, attachToRoot, component);
    }
    @NonNull
    public static GarageMoreUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageMoreUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so this inflates with a null root and attachToRoot set to false.
        return ViewDataBinding.<GarageMoreUrlItemBinding>inflateInternal(inflater, R.layout.garage_more_url_item, null, false, component);
    }
    public static GarageMoreUrlItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageMoreUrlItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the base bind result, for a view already inflated from garage_more_url_item.
        return (GarageMoreUrlItemBinding)bind(component, view, R.layout.garage_more_url_item);
    }
}
