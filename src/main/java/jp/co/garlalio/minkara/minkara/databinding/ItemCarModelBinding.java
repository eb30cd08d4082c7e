/*
 * Abstract data-binding base for the item_car_model layout: it exposes four views and the
 * CarModelListItem currently bound to them. A concrete subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods obtain that subclass through ViewDataBinding.
 * The overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem;

public abstract class ItemCarModelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout carImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;
    /**
     * Stored by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set, since the constructor leaves it unset.
     */
    @Bindable
    protected CarModelListItem mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the four views are stored as given.
     */
    protected ItemCarModelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout carImage,
                                  TextView title, ImageView userImage, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.title = title;
        this.userImage = userImage;
        this.userName = userName;
    }

    public CarModelListItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CarModelListItem viewModel);

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_car_model and returns the binding created for it. With
        // attachToRoot true, the item is also added to root.
        return ViewDataBinding.<ItemCarModelBinding>inflateInternal(inflater, R.layout.item_car_model, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item is not attached and layout parameters on its root are
        // not applied.
        return ViewDataBinding.<ItemCarModelBinding>inflateInternal(inflater, R.layout.item_car_model, null, false, component);
    }

    public static ItemCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the item_car_model layout id and casts the result
        // to this type.
        return (ItemCarModelBinding)bind(component, view, R.layout.item_car_model);
    }
}
