/*
 * Declares the base binding for the native ad row, holding the seven ad views (headline, body,
 * body frame, company name, icon, media and promotion) as public final fields for filling a Google
 * Mobile Ads native ad. The static inflate and bind methods all reach ViewDataBinding with layout
 * item_car_model_tab_ad, either directly or through the default DataBindingComponent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;

import jp.co.garlalio.minkara.minkara.R;

public abstract class ItemCarModelTabAdBinding extends ViewDataBinding {

    @NonNull
    public final TextView adBody;
    @NonNull
    public final LinearLayout adBodyFrame;
    @NonNull
    public final TextView adCompanyName;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adPromotion;

    /**
     * Stores views that have already been located; the local field count is passed straight to
     * ViewDataBinding.
     */
    protected ItemCarModelTabAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adBody, LinearLayout adBodyFrame, TextView adCompanyName, TextView adHeadline,
        ImageView adIcon, MediaView adMedia, TextView adPromotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.adBodyFrame = adBodyFrame;
        this.adCompanyName = adCompanyName;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adPromotion = adPromotion;
    }

    @NonNull
    public static ItemCarModelTabAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarModelTabAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads with a parent end here; the parentless ones end in the variant
        // below.
        return ViewDataBinding.<ItemCarModelTabAdBinding>inflateInternal(inflater, R.layout.item_car_model_tab_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarModelTabAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarModelTabAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCarModelTabAdBinding>inflateInternal(inflater, R.layout.item_car_model_tab_ad, null, false, component);
    }

    public static ItemCarModelTabAdBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component; the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarModelTabAdBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCarModelTabAdBinding)bind(component, view, R.layout.item_car_model_tab_ad);
    }
}
