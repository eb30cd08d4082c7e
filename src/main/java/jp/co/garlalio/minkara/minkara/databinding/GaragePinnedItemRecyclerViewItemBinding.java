/*
 * Base type for a pinned article row. It exposes four image views and two text views from the
 * layout. It also holds two bindable variables: an ObservableBoolean isMyGarage and the row's
 * GaragePinnedItemRecyclerViewItem. Static inflate and bind overloads target
 * R.layout.garage_pinned_item_recycler_view_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Subclasses implement
 * both setters and decide how changes reach the views.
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

import jp.co.garlalio.minkara.minkara.R;

public abstract class GaragePinnedItemRecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView garagePinnedItemRecyclerViewItemBackground;
    @NonNull
    public final ImageView garagePinnedItemRecyclerViewItemBlackImage;
    @NonNull
    public final ImageView garagePinnedItemRecyclerViewItemDeleteIcon;
    @NonNull
    public final ImageView garagePinnedItemRecyclerViewItemImage;
    @NonNull
    public final TextView garagePinnedItemRecyclerViewItemText;
    @NonNull
    public final TextView garagePinnedItemRecyclerViewItemTextMaker;
    /**
     * An observable rather than a plain boolean, so a subclass can rebind when the value flips; it
     * is null until setIsMyGarage runs.
     */
    @Bindable
    protected ObservableBoolean mIsMyGarage;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem mBoundObject;
    /**
     * A subclass must pass the six views in this order, each cast from its slot in the mapped
     * bindings array.
     */
    protected GaragePinnedItemRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView garagePinnedItemRecyclerViewItemBackground
        , ImageView garagePinnedItemRecyclerViewItemBlackImage
        , ImageView garagePinnedItemRecyclerViewItemDeleteIcon
        , ImageView garagePinnedItemRecyclerViewItemImage
        , TextView garagePinnedItemRecyclerViewItemText
        , TextView garagePinnedItemRecyclerViewItemTextMaker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.garagePinnedItemRecyclerViewItemBackground = garagePinnedItemRecyclerViewItemBackground;
        this.garagePinnedItemRecyclerViewItemBlackImage = garagePinnedItemRecyclerViewItemBlackImage;
        this.garagePinnedItemRecyclerViewItemDeleteIcon = garagePinnedItemRecyclerViewItemDeleteIcon;
        this.garagePinnedItemRecyclerViewItemImage = garagePinnedItemRecyclerViewItemImage;
        this.garagePinnedItemRecyclerViewItemText = garagePinnedItemRecyclerViewItemText;
        this.garagePinnedItemRecyclerViewItemTextMaker = garagePinnedItemRecyclerViewItemTextMaker;
    }
    /**
     * Abstract, so the subclass decides whether a new observable marks bindings dirty and is
     * listened to.
     */
    public abstract void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage);
    @Nullable
    public ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    /**
     * Abstract, so the subclass decides whether setting the item schedules a rebind.
     */
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static GaragePinnedItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root must be non-null here; attachToRoot decides whether the inflated layout is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GaragePinnedItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_pinned_item_recycler_view_item, root, attachToRoot, component);
    }
    @NonNull
    public static GaragePinnedItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<GaragePinnedItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_pinned_item_recycler_view_item, null, false, component);
    }
    public static GaragePinnedItemRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GaragePinnedItemRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of garage_pinned_item_recycler_view_item, since the result
        // is cast to this binding type.
        return (GaragePinnedItemRecyclerViewItemBinding)bind(component, view, R.layout.garage_pinned_item_recycler_view_item);
    }
}
