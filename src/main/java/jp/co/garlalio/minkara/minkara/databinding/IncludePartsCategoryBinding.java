/*
 * Abstract binding type for include_parts_category. It holds three nullable category strings, each
 * a protected bindable field with a getter and an abstract setter left to a subclass. The inflate
 * and bind overloads map onto inflateInternal or bind with R.layout.include_parts_category, and
 * the short overloads supply DataBindingUtil's default component. It declares no view fields, so
 * views are reached only through getRoot or the subclass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class IncludePartsCategoryBinding extends ViewDataBinding {

    @NonNull
    public static IncludePartsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether root gains the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePartsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePartsCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludePartsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (IncludePartsCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_parts_category, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludePartsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach the result.
        return (IncludePartsCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_parts_category, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludePartsCategoryBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an already-inflated view rather than creating one.
        return (IncludePartsCategoryBinding)bind(component, view, R.layout.include_parts_category);
    }

    @Nullable
    public java.lang.String getCategory1() {
        // Null until setCategory1 runs; the other two getters behave the same way.
        return mCategory1;
    }
    public abstract void setCategory1(@Nullable java.lang.String Category1);

    @Nullable
    public java.lang.String getCategory2() {
        return mCategory2;
    }
    public abstract void setCategory2(@Nullable java.lang.String Category2);

    @Nullable
    public java.lang.String getCategory3() {
        return mCategory3;
    }
    public abstract void setCategory3(@Nullable java.lang.String Category3);

    /**
     * _localFieldCount is forwarded unchanged; it is the number of observable fields the subclass
     * watches.
     */
    protected IncludePartsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Bindable
    protected @Nullable java.lang.String mCategory1;
    @Bindable
    protected @Nullable java.lang.String mCategory2;
    @Bindable
    protected @Nullable java.lang.String mCategory3;
}
