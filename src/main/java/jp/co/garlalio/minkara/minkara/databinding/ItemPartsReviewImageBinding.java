package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem;

/**
 * Abstract binding for R.layout.item_parts_review_image. Subclasses implement setViewModel and the
 * rebinding; this class only holds the two views and the current view model.
 */
public abstract class ItemPartsReviewImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView additionalImageView;
    @NonNull
    public final ImageView move;
    /**
     * Written only through setViewModel, so getViewModel returns null until a view model is set.
     */
    @Bindable
    protected PartsReviewImageListItem mViewModel;

    protected ItemPartsReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView additionalImageView, ImageView move) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalImageView = additionalImageView;
        this.move = move;
    }

    public abstract void setViewModel(@Nullable PartsReviewImageListItem viewModel);

    @Nullable
    public PartsReviewImageListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPartsReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut for the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding users
     * who don't use data binding as their full solution. Use DataBindingUtil while
     * inflating views afterwards with the provided component.
     */
    @NonNull
    @Deprecated
    public static ItemPartsReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return ViewDataBinding.<ItemPartsReviewImageBinding>inflateInternal(inflater, R.layout.item_parts_review_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartsReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding users
     * who don't use data binding as their full solution. Use DataBindingUtil while
     * inflating views afterwards with the provided component.
     */
    @NonNull
    @Deprecated
    public static ItemPartsReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemPartsReviewImageBinding>inflateInternal(inflater, R.layout.item_parts_review_image, null, false, component);
    }

    public static ItemPartsReviewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding users
     * who don't use data binding as their full solution. Use DataBindingUtil while
     * inflating views afterwards with the provided component.
     */
    @Deprecated
    public static ItemPartsReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_parts_review_image, because the result is cast to
        // this binding type.
        return (ItemPartsReviewImageBinding) bind(component, view, R.layout.item_parts_review_image);
    }
}
