/*
 * Abstract binding type for garage_recently_post_tag_item. It exposes the title TextView and a
 * LimitHeightRecyclerView for tags as public final fields, plus one bindable
 * GarageRecentlyPostTagItem. The subclass supplies both views from its bindings array through the
 * constructor. The static inflate and bind factories all resolve through ViewDataBinding with this
 * layout id, and the overloads without a component fill in DataBindingUtil's default component.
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
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageRecentlyPostTagItem;

public abstract class GarageRecentlyPostTagItemBinding extends ViewDataBinding {

    // variables
    @Bindable 
    protected GarageRecentlyPostTagItem mBoundObject;

    /**
     * The subclass never writes to this list or to the title. Whatever they show is set by code
     * that holds this binding.
     */
    public final jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.LimitHeightRecyclerView garageRecentlyPostTagItemTag;
    public final android.widget.TextView garageRecentlyPostTagItemTitle;


    /**
     * The subclass passes views cast from fixed slots of its bindings array, so the parameter
     * order must match those casts.
     */
    protected GarageRecentlyPostTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.LimitHeightRecyclerView garageRecentlyPostTagItemTag, 
            android.widget.TextView garageRecentlyPostTagItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.garageRecentlyPostTagItemTag = garageRecentlyPostTagItemTag;
        this.garageRecentlyPostTagItemTitle = garageRecentlyPostTagItemTitle;
    }

    /**
     * Returns the last value given to setBoundObject, or null before any call.
     */
    public GarageRecentlyPostTagItem getBoundObject() {
        return mBoundObject;
    }

    //setters
    public abstract void setBoundObject(GarageRecentlyPostTagItem boundObject);

    //Methods
    public static GarageRecentlyPostTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates garage_recently_post_tag_item under the given parent, attaching it only when
        // attachToRoot is true; the cast assumes the layout's binding is this type.
        return (GarageRecentlyPostTagItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_recently_post_tag_item
            , root
            , attachToRoot
            , component
        );
    }
    public static GarageRecentlyPostTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a view
        // group.
        return (GarageRecentlyPostTagItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_recently_post_tag_item
            , null
            , false
            , component
        );
    }
    public static GarageRecentlyPostTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageRecentlyPostTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of creating a new one.
        return (GarageRecentlyPostTagItemBinding)bind(component, view, R.layout.garage_recently_post_tag_item);
    }
}
