/*
 * Holds the image, container and text views of the popular-car row layout and offers static
 * factories that inflate or bind that layout. It declares no bound variable, so a binding made
 * here only exposes views for other code to fill. The componentless inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call the library
 * with the popular_car_item layout and cast the result.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class PopularCarItemBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView carImageUrl;
    @NonNull
    public final android.widget.LinearLayout popularCarArea;
    @NonNull
    public final android.widget.TextView popularCarMaker;
    @NonNull
    public final android.widget.TextView popularCarName;

    /**
     * Stores the four views as given. The caller supplies them in image, area, maker, name order,
     * and the two TextViews can be swapped without a compile error.
     */
    protected PopularCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView carImageUrl
        , android.widget.LinearLayout popularCarArea
        , android.widget.TextView popularCarMaker
        , android.widget.TextView popularCarName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImageUrl = carImageUrl;
        this.popularCarArea = popularCarArea;
        this.popularCarMaker = popularCarMaker;
        this.popularCarName = popularCarName;
    }
    @NonNull
    public static PopularCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopularCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopularCarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popular_car_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopularCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopularCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a container itself.
        return (PopularCarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popular_car_item, null, false, bindingComponent);
    }
    @NonNull
    public static PopularCarItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopularCarItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopularCarItemBinding)bind(bindingComponent, view, R.layout.popular_car_item);
    }
}
