/*
 * Declares the view fields and the two bindable variables for the like-user layout
 * (garage_like_user_item), together with static factories that inflate or bind that layout. Every
 * factory passes its work to ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract; GarageLikeUserItemBindingImpl
 * implements them and is the code that writes views from mBoundObject.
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
 * Callers hold this abstract type, and the Impl subclass fills the final view fields through the
 * protected constructor.
 */
public abstract class GarageLikeUserItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView garageLikeUserItemLikeList;
    @NonNull
    public final android.widget.ImageView garageLikeUserItemLikeListOther;
    @NonNull
    public final android.widget.LinearLayout garageLikeUserItemLikeListView;
    @NonNull
    public final android.widget.TextView garageLikeUserItemTitle;
    @NonNull
    public final android.widget.TextView garageLikeUserItemTotalCount;
    @NonNull
    public final jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton garageLikeUserItemViewBtnLike;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem mBoundObject;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsMyGarage;

    protected GarageLikeUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView garageLikeUserItemLikeList
        , android.widget.ImageView garageLikeUserItemLikeListOther
        , android.widget.LinearLayout garageLikeUserItemLikeListView
        , android.widget.TextView garageLikeUserItemTitle
        , android.widget.TextView garageLikeUserItemTotalCount
        , jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GarageLikeButton garageLikeUserItemViewBtnLike
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve; the subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.garageLikeUserItemLikeList = garageLikeUserItemLikeList;
        this.garageLikeUserItemLikeListOther = garageLikeUserItemLikeListOther;
        this.garageLikeUserItemLikeListView = garageLikeUserItemLikeListView;
        this.garageLikeUserItemTitle = garageLikeUserItemTitle;
        this.garageLikeUserItemTotalCount = garageLikeUserItemTotalCount;
        this.garageLikeUserItemViewBtnLike = garageLikeUserItemViewBtnLike;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem BoundObject);
    /**
     * This returns the last value set, or null before any value is set.
     */
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem getBoundObject() {
        return mBoundObject;
    }
    public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    @NonNull
    public static GarageLikeUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default component, so a caller only needs the inflater and
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageLikeUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.garage_like_user_item and returns the binding attached
        // to it.
        return ViewDataBinding.<GarageLikeUserItemBinding>inflateInternal(inflater, R.layout.garage_like_user_item, root, attachToRoot, component);
    }
    @NonNull
    public static GarageLikeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it inflates with a null root and attachToRoot set to
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageLikeUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GarageLikeUserItemBinding>inflateInternal(inflater, R.layout.garage_like_user_item, null, false, component);
    }
    public static GarageLikeUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageLikeUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the result of the base bind to this type, for a view already inflated from
        // garage_like_user_item.
        return (GarageLikeUserItemBinding)bind(component, view, R.layout.garage_like_user_item);
    }
}
