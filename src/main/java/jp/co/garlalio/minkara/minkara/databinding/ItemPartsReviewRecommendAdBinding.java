package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Abstract binding for R.layout.item_parts_review_recommend_ad. It declares no variables and only
 * exposes the ad views to callers.
 */
public abstract class ItemPartsReviewRecommendAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView adAttribution;
    @NonNull
    public final Button adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final NativeAdView adView;

    /**
     * The local field count is passed through unchanged. The subclass passes 0, so no observable
     * fields are tracked.
     */
    protected ItemPartsReviewRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adAttribution, Button adCallToAction, TextView adHeadline, ImageView adIcon, NativeAdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adAttribution = adAttribution;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adView = adView;
    }

    @NonNull
    public static ItemPartsReviewRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ItemPartsReviewRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return ViewDataBinding.<ItemPartsReviewRecommendAdBinding>inflateInternal(inflater, R.layout.item_parts_review_recommend_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartsReviewRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemPartsReviewRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemPartsReviewRecommendAdBinding>inflateInternal(inflater, R.layout.item_parts_review_recommend_ad, null, false, component);
    }

    public static ItemPartsReviewRecommendAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding users
     * who don't use data binding as their full solution. Use DataBindingUtil while
     * inflating views afterwards with the provided component.
     */
    @Deprecated
    public static ItemPartsReviewRecommendAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_parts_review_recommend_ad, because the result is
        // cast to this binding type.
        return (ItemPartsReviewRecommendAdBinding) bind(component, view, R.layout.item_parts_review_recommend_ad);
    }
}
