/*
 * Declares the binding for the favorite-car-list layout. It holds a header FrameLayout, a
 * RecyclerView, and a bindable FavoriteCarListActivity in mView, which the concrete subclass reads
 * when it rebinds. Every static inflate and bind method resolves to the frg_favorite_car_list
 * layout, and the shorter overloads fill in the default binding component.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity;

public abstract class FrgFavoriteCarListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainLayoutHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected FavoriteCarListActivity mView;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected FrgFavoriteCarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainLayoutHeader
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayoutHeader = mainLayoutHeader;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the activity and schedules a rebind; getView just returns the stored
     * reference, which is null until setView runs.
     */
    public abstract void setView(@Nullable FavoriteCarListActivity view);
    @Nullable
    public FavoriteCarListActivity getView() {
        return mView;
    }

    @NonNull
    public static FrgFavoriteCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgFavoriteCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgFavoriteCarListBinding>inflateInternal(inflater, R.layout.frg_favorite_car_list, root, attachToRoot, component);
    }
    @NonNull
    public static FrgFavoriteCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgFavoriteCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the layout params are taken from no container.
        return ViewDataBinding.<FrgFavoriteCarListBinding>inflateInternal(inflater, R.layout.frg_favorite_car_list, null, false, component);
    }
    public static FrgFavoriteCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgFavoriteCarListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on it having come from
        // frg_favorite_car_list.
        return (FrgFavoriteCarListBinding)bind(component, view, R.layout.frg_favorite_car_list);
    }
}
