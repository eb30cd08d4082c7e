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
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem;

/**
 * Abstract binding for R.layout.item_parts_review_recommend_adstir. It holds two independent
 * variables, adRecommendItem and viewModel, and exposes the four views that show them.
 */
public abstract class ItemPartsReviewRecommendAdstirBinding extends ViewDataBinding {
    @NonNull
    public final TextView recommendAdstirDescription;
    @NonNull
    public final ImageView recommendAdstirImage;
    @NonNull
    public final TextView recommendAdstirPr;
    @NonNull
    public final TextView recommendAdstirTitle;
    /**
     * Set only through setAdRecommendItem, so it stays null until assigned.
     */
    @Bindable
    protected AdRecommendItem mAdRecommendItem;
    /**
     * Set only through setViewModel, so it stays null until assigned.
     */
    @Bindable
    protected GetRecommendJsonResponse.RecommendItem mViewModel;

    protected ItemPartsReviewRecommendAdstirBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recommendAdstirDescription, ImageView recommendAdstirImage, TextView recommendAdstirPr, TextView recommendAdstirTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendAdstirDescription = recommendAdstirDescription;
        this.recommendAdstirImage = recommendAdstirImage;
        this.recommendAdstirPr = recommendAdstirPr;
        this.recommendAdstirTitle = recommendAdstirTitle;
    }

    /**
     * The subclass decides how a new RecommendItem is pushed into the views. Null is accepted.
     */
    public abstract void setViewModel(@Nullable GetRecommendJsonResponse.RecommendItem viewModel);

    @Nullable
    public GetRecommendJsonResponse.RecommendItem getViewModel() {
        return mViewModel;
    }

    /**
     * Independent of setViewModel; either variable may be set without the other. Null is accepted.
     */
    public abstract void setAdRecommendItem(@Nullable AdRecommendItem adRecommendItem);

    @Nullable
    public AdRecommendItem getAdRecommendItem() {
        return mAdRecommendItem;
    }

    @NonNull
    public static ItemPartsReviewRecommendAdstirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ItemPartsReviewRecommendAdstirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return ViewDataBinding.<ItemPartsReviewRecommendAdstirBinding>inflateInternal(inflater, R.layout.item_parts_review_recommend_adstir, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartsReviewRecommendAdstirBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the two-argument overload, using the default binding component.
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
    public static ItemPartsReviewRecommendAdstirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemPartsReviewRecommendAdstirBinding>inflateInternal(inflater, R.layout.item_parts_review_recommend_adstir, null, false, component);
    }

    public static ItemPartsReviewRecommendAdstirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding users
     * who don't use data binding as their full solution. Use DataBindingUtil while
     * inflating views afterwards with the provided component.
     */
    @Deprecated
    public static ItemPartsReviewRecommendAdstirBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_parts_review_recommend_adstir, because the result
        // is cast to this binding type.
        return (ItemPartsReviewRecommendAdstirBinding) bind(component, view, R.layout.item_parts_review_recommend_adstir);
    }
}
