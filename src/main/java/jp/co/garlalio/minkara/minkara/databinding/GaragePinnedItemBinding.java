/*
 * Base type for a pinned section. It exposes the section's title text view and the article
 * RecyclerView. It also holds two bindable variables: the GaragePinnedItem and an
 * ObservableBoolean for isMyGarage. Static inflate and bind overloads all resolve to
 * R.layout.garage_pinned_item, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. Subclasses implement both setters.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItem;

public abstract class GaragePinnedItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView garagePinnedItemArticle;
    @NonNull
    public final TextView garagePinnedItemTitle;
    /**
     * An ObservableBoolean lets a subclass react when the value flips, not only when a new object
     * is set; it is null until setIsMyGarage runs.
     */
    @Bindable
    protected ObservableBoolean mIsMyGarage;
    @Bindable
    protected GaragePinnedItem mBoundObject;
    protected GaragePinnedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView garagePinnedItemArticle
        , TextView garagePinnedItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.garagePinnedItemArticle = garagePinnedItemArticle;
        this.garagePinnedItemTitle = garagePinnedItemTitle;
    }
    /**
     * Abstract, so the subclass chooses whether a new value marks bindings dirty.
     */
    public abstract void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage);
    @Nullable
    public ObservableBoolean getIsMyGarage() {
        return mIsMyGarage;
    }
    public abstract void setBoundObject(@Nullable GaragePinnedItem BoundObject);
    @Nullable
    public GaragePinnedItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static GaragePinnedItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root must be non-null here; the deprecated overload accepts a null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GaragePinnedItemBinding>inflateInternal(inflater, R.layout.garage_pinned_item, root, attachToRoot, component);
    }
    @NonNull
    public static GaragePinnedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller adds the root view to its container.
        return ViewDataBinding.<GaragePinnedItemBinding>inflateInternal(inflater, R.layout.garage_pinned_item, null, false, component);
    }
    public static GaragePinnedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GaragePinnedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of garage_pinned_item, since the result is cast to this
        // binding type.
        return (GaragePinnedItemBinding)bind(component, view, R.layout.garage_pinned_item);
    }
}
