/*
 * Base type for the add-pin row. It holds the row's two image views and one text view as final
 * fields, plus the bound item, and offers static factories that inflate or bind
 * R.layout.garage_pinned_add_pin_item_recycler_view_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those in turn
 * call ViewDataBinding's inflateInternal or bind with this layout id. Subclasses decide what
 * setBoundObject does.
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
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class GaragePinnedAddPinItemRecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView garagePinnedAddPinItemRecyclerViewItemImage;
    @NonNull
    public final ImageView garagePinnedItemRecyclerViewItemImage;
    @NonNull
    public final TextView garagePinnedItemRecyclerViewItemText;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedAddPinItemRecyclerViewItem mBoundObject;
    /**
     * _localFieldCount is how many observable objects the subclass tracks; the views arrive
     * already found and cast by the subclass.
     */
    protected GaragePinnedAddPinItemRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView garagePinnedAddPinItemRecyclerViewItemImage
        , ImageView garagePinnedItemRecyclerViewItemImage
        , TextView garagePinnedItemRecyclerViewItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.garagePinnedAddPinItemRecyclerViewItemImage = garagePinnedAddPinItemRecyclerViewItemImage;
        this.garagePinnedItemRecyclerViewItemImage = garagePinnedItemRecyclerViewItemImage;
        this.garagePinnedItemRecyclerViewItemText = garagePinnedItemRecyclerViewItemText;
    }
    /**
     * Abstract, so the subclass decides whether storing the item also marks it dirty and requests
     * a rebind.
     */
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedAddPinItemRecyclerViewItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedAddPinItemRecyclerViewItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static GaragePinnedAddPinItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Here root must be non-null; the component-taking overload below also accepts a null
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedAddPinItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; either way the binding is
        // built for the layout's root view.
        return ViewDataBinding.<GaragePinnedAddPinItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_pinned_add_pin_item_recycler_view_item, root, attachToRoot, component);
    }
    @NonNull
    public static GaragePinnedAddPinItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GaragePinnedAddPinItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<GaragePinnedAddPinItemRecyclerViewItemBinding>inflateInternal(inflater, R.layout.garage_pinned_add_pin_item_recycler_view_item, null, false, component);
    }
    public static GaragePinnedAddPinItemRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GaragePinnedAddPinItemRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout, since the result is cast to this
        // binding type.
        return (GaragePinnedAddPinItemRecyclerViewItemBinding)bind(component, view, R.layout.garage_pinned_add_pin_item_recycler_view_item);
    }
}
