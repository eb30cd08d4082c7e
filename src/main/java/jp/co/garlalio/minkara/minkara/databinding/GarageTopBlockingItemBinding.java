/*
 * Abstract binding type for garage_top_blocking_item, exposing the block button, the user icon
 * area, the user icon, the no-photo icon, the plus icon and the user name as public final fields.
 * It holds three bindable variables: FollowResponse's Companion, an ObservableBoolean isMyGarage
 * and the GarageTopBlockingItem. The subclass implements their setters. The static inflate and
 * bind factories resolve through ViewDataBinding with this layout id, filling in DataBindingUtil's
 * default component when none is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem;

public abstract class GarageTopBlockingItemBinding extends ViewDataBinding {


    // variables
    @Bindable 
    protected FollowResponse.Companion mFollowResponse;
    @Bindable 
    protected ObservableBoolean mIsMyGarage;
    @Bindable 
    protected GarageTopBlockingItem mBoundObject;

    public final android.widget.TextView blockingItemBlockButton;
    public final android.widget.ImageView garageTopPlusIcon;
    public final android.widget.ImageView garageTopUserIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout garageTopUserIconArea;
    public final androidx.appcompat.widget.AppCompatTextView garageTopUserName;
    public final android.widget.ImageView garageTopUserNoPhotoIcon;


    /**
     * The subclass hands in views cast from its bindings array. The parameter order must match
     * those casts, or the fields would hold the wrong views.
     */
    protected GarageTopBlockingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            android.widget.TextView blockingItemBlockButton, 
            android.widget.ImageView garageTopPlusIcon, 
            android.widget.ImageView garageTopUserIcon, 
            androidx.constraintlayout.widget.ConstraintLayout garageTopUserIconArea, 
            androidx.appcompat.widget.AppCompatTextView garageTopUserName, 
            android.widget.ImageView garageTopUserNoPhotoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockingItemBlockButton = blockingItemBlockButton;
        this.garageTopPlusIcon = garageTopPlusIcon;
        this.garageTopUserIcon = garageTopUserIcon;
        this.garageTopUserIconArea = garageTopUserIconArea;
        this.garageTopUserName = garageTopUserName;
        this.garageTopUserNoPhotoIcon = garageTopUserNoPhotoIcon;
    }

    /**
     * Each getter returns the last value its setter stored, or null before any set call.
     */
    public FollowResponse.Companion getFollowResponse() {
        return mFollowResponse;
    }

    public ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }

    public GarageTopBlockingItem getBoundObject() {
        return mBoundObject;
    }

    //setters
    public abstract void setFollowResponse(FollowResponse.Companion followResponse);
    /**
     * These setters are abstract, so the subclass decides which dirty bits each one sets and
     * whether it observes the value.
     */
    public abstract void setIsMyGarage(ObservableBoolean isMyGarage);
    public abstract void setBoundObject(GarageTopBlockingItem boundObject);

    //Methods
    public static GarageTopBlockingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageTopBlockingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent, attaching only when attachToRoot is true; the cast
        // assumes the layout's binding is this type.
        return (GarageTopBlockingItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_top_blocking_item
            , root
            , attachToRoot
            , component
        );
    }
    public static GarageTopBlockingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageTopBlockingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a view
        // group itself.
        return (GarageTopBlockingItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.garage_top_blocking_item
            , null
            , false
            , component
        );
    }
    public static GarageTopBlockingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageTopBlockingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view that was inflated from garage_top_blocking_item instead of
        // inflating a new one.
        return (GarageTopBlockingItemBinding)bind(component, view, R.layout.garage_top_blocking_item);
    }
}
