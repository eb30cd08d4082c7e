/*
 * Declares the layout-bound base for a divider row in R.layout.garage_divider_item. It holds the
 * one view reached by id, keeps the two bindable values isMyGarage and boundObject, and leaves
 * their setters to the implementing class. The static inflate and bind methods are the entry
 * points; each turns a layout or an existing view into this type, and the shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class GarageDividerItemBinding extends ViewDataBinding {
    @NonNull
    public final View garageAttachedPartsItemWhiteSpace;
    /**
     * Protected so the implementing class's setters can store into it; the getter returns whatever
     * was last set, or null before any set.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsMyGarage;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageDividerItem mBoundObject;

    /**
     * _localFieldCount is the number of observable slots the implementing class uses; the view
     * argument is read from the bindings array built for this layout.
     */
    protected GarageDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View garageAttachedPartsItemWhiteSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.garageAttachedPartsItemWhiteSpace = garageAttachedPartsItemWhiteSpace;
    }
    public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageDividerItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GarageDividerItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static GarageDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GarageDividerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.garage_divider_item, root, attachToRoot, component);
    }
    @NonNull
    public static GarageDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GarageDividerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.garage_divider_item, null, false, component);
    }
    @NonNull
    public static GarageDividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageDividerItemBinding)bind(component, view, R.layout.garage_divider_item);
    }
}
