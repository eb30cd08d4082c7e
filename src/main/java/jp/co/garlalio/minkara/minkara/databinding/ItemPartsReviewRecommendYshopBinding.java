/*
 * Declares the typed binding for the item_parts_review_recommend_yshop layout. It exposes the
 * category and image views plus a bindable RecommendItem. Its static inflate and bind factories go
 * through ViewDataBinding with that layout id and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflating or binding.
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
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse;

public abstract class ItemPartsReviewRecommendYshopBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView image;
    /**
     * Written by the subclass's setViewModel; getViewModel only returns it.
     */
    @Bindable
    protected GetRecommendJsonResponse.RecommendItem mViewModel;

    /**
     * Views arrive already located and cast by the subclass constructor, and _localFieldCount sets
     * the number of observable slots ViewDataBinding reserves.
     */
    protected ItemPartsReviewRecommendYshopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView category
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.image = image;
    }
    /**
     * Abstract so the concrete binding decides how a new item marks views dirty.
     */
    public abstract void setViewModel(@Nullable GetRecommendJsonResponse.RecommendItem viewModel);
    @Nullable
    public GetRecommendJsonResponse.RecommendItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemPartsReviewRecommendYshopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartsReviewRecommendYshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPartsReviewRecommendYshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_parts_review_recommend_yshop, null, false, component);
    }
    @NonNull
    public static ItemPartsReviewRecommendYshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartsReviewRecommendYshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPartsReviewRecommendYshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_parts_review_recommend_yshop, root, attachToRoot, component);
    }
    public static ItemPartsReviewRecommendYshopBinding bind(@NonNull View view) {
        // Builds a binding over a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPartsReviewRecommendYshopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPartsReviewRecommendYshopBinding)bind(component, view, R.layout.item_parts_review_recommend_yshop);
    }
}
