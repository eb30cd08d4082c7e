/*
 * Declares the binding for the hi-touch badge item layout: it holds that layout's five badge
 * images, title, more text and arrow as final fields, plus two bindable variables, mIsMyGarage and
 * mBoundObject. A subclass implements the two setters, and the getters return the last stored
 * values. Static inflate and bind methods create an instance for layout
 * garage_hi_touch_badge_item, using the default component unless one is passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.view.garage.GarageHiTouchBadgeItem;

public abstract class GarageHiTouchBadgeItemBinding extends ViewDataBinding {

    @Bindable
    protected ObservableBoolean mIsMyGarage;
    @Bindable
    protected GarageHiTouchBadgeItem mBoundObject;
    public final ImageView garageHiTouchBadgeImage1;
    public final ImageView garageHiTouchBadgeImage2;
    public final ImageView garageHiTouchBadgeImage3;
    public final ImageView garageHiTouchBadgeImage4;
    public final ImageView garageHiTouchBadgeImage5;
    public final TextView garageHiTouchBadgeItemTitle;
    public final TextView garageHiTouchBadgeMore;
    public final ImageView garageHiTouchBadgeMoreArrow;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; each view
     * argument is stored once in a final field and never reassigned.
     */
    protected GarageHiTouchBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,ImageView garageHiTouchBadgeImage1
         ,ImageView garageHiTouchBadgeImage2
         ,ImageView garageHiTouchBadgeImage3
         ,ImageView garageHiTouchBadgeImage4
         ,ImageView garageHiTouchBadgeImage5
         ,TextView garageHiTouchBadgeItemTitle
         ,TextView garageHiTouchBadgeMore
         ,ImageView garageHiTouchBadgeMoreArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.garageHiTouchBadgeImage1  = garageHiTouchBadgeImage1;
         this.garageHiTouchBadgeImage2  = garageHiTouchBadgeImage2;
         this.garageHiTouchBadgeImage3  = garageHiTouchBadgeImage3;
         this.garageHiTouchBadgeImage4  = garageHiTouchBadgeImage4;
         this.garageHiTouchBadgeImage5  = garageHiTouchBadgeImage5;
         this.garageHiTouchBadgeItemTitle  = garageHiTouchBadgeItemTitle;
         this.garageHiTouchBadgeMore  = garageHiTouchBadgeMore;
         this.garageHiTouchBadgeMoreArrow  = garageHiTouchBadgeMoreArrow;
    }

    /**
     * Abstract because the subclass decides whether a new value marks bindings dirty; this class
     * only exposes what was stored.
     */
    public abstract void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage);

    @Nullable
    public ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }

    public abstract void setBoundObject(@Nullable GarageHiTouchBadgeItem BoundObject);

    @Nullable
    public GarageHiTouchBadgeItem getBoundObject() {
        return mBoundObject;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
     * to root.
     */
    @NonNull
    public static GarageHiTouchBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageHiTouchBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates garage_hi_touch_badge_item and returns the binding created for
        // it.
        return ViewDataBinding.<GarageHiTouchBadgeItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_hi_touch_badge_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the root view is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static GarageHiTouchBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageHiTouchBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GarageHiTouchBadgeItemBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_hi_touch_badge_item, null, false, component);
    }
    @NonNull
    public static GarageHiTouchBadgeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageHiTouchBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for a view already inflated from this layout;
        // the cast relies on the view coming from garage_hi_touch_badge_item.
        return (GarageHiTouchBadgeItemBinding)bind(component, view, jp.co.garlalio.minkara.minkara.R.layout.garage_hi_touch_badge_item);
    }
}
