/*
 * Declares the common base for the item_favorite_car binding. It keeps the FrameLayout named move,
 * supplied by the subclass constructor, and a bindable FavoriteCarListItem view model. It also
 * offers static factories that inflate R.layout.item_favorite_car or bind an existing view,
 * casting the result to this type. setViewModel is abstract, so storing a new item and rebinding
 * are left to the concrete subclass. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take the component as an
 * Object.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemFavoriteCarBinding extends androidx.databinding.ViewDataBinding {

    /**
    * @param bindingComponent The bindingComponent for data binding.
    * @param root The root view of the layout.
    * @param localFieldCount Number of local fields.
    */
    protected ItemFavoriteCarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout move
    ) {
        super(bindingComponent, root, localFieldCount
            );
        // move is final and set only here, so the subclass must pass the FrameLayout it found in
        // the inflated layout.
        this.move = move;
    }

    public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem viewModel);

    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem getViewModel() {
        // Returns the item last stored by the subclass, or null before one is set.
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem mViewModel;
    /**
     * Public and final, so callers read this view straight from the binding.
     */
    @NonNull
    public final android.widget.FrameLayout move;

    @NonNull
    public static ItemFavoriteCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemFavoriteCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is true, the inflated view is added to root.
        return (ItemFavoriteCarBinding)androidx.databinding.ViewDataBinding.<ItemFavoriteCarBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.item_favorite_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavoriteCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemFavoriteCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return (ItemFavoriteCarBinding)androidx.databinding.ViewDataBinding.<ItemFavoriteCarBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.item_favorite_car, null, false, bindingComponent);
    }
    public static ItemFavoriteCarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemFavoriteCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an item_favorite_car layout; the layout id tells the base bind
        // which binding to create.
        return (ItemFavoriteCarBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.item_favorite_car);
    }
}
