/*
 * Abstract binding type for the garage_recently_post_tag layout, holding one bindable
 * GarageRecentlyPostTag that a subclass turns into view updates. Callers obtain instances through
 * the static inflate and bind factories. These all route to ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads that take no component pass DataBindingUtil's
 * default component.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageRecentlyPostTag;

public abstract class GarageRecentlyPostTagBinding extends ViewDataBinding {

    // variables
    @Bindable 
    protected GarageRecentlyPostTag mBoundObject;




    /**
     * _localFieldCount is the number of observable slots. The implementation passes 0 because it
     * observes nothing.
     */
    protected GarageRecentlyPostTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public GarageRecentlyPostTag getBoundObject() {
        return mBoundObject;
    }

    //setters
    public abstract void setBoundObject(GarageRecentlyPostTag boundObject);

    //Methods
    public static GarageRecentlyPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this overload and the deprecated four-argument overload
        // build the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GarageRecentlyPostTagBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_recently_post_tag
            , root
            , attachToRoot
            , component
        );
    }
    public static GarageRecentlyPostTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so no parent's layout params
        // are applied until the caller adds it somewhere.
        return (GarageRecentlyPostTagBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_recently_post_tag
            , null
            , false
            , component
        );
    }
    public static GarageRecentlyPostTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one;
        // the cast assumes the view came from garage_recently_post_tag.
        return (GarageRecentlyPostTagBinding)bind(component, view, R.layout.garage_recently_post_tag);
    }
}
