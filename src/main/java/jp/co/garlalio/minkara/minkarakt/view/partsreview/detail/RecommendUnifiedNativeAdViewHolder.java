/*
 * Wraps one RecyclerView row that shows a native ad. The constructor finds the NativeAdView in the
 * row layout and registers its headline, call-to-action and icon child views with it, and
 * getAdView exposes that view so the ad content can be filled in.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.garlalio.minkara.minkara.R;

/**
 * The {@link RecyclerView.ViewHolder} class for a RecyclerView item that contains a
 * {@link NativeAdView}.
 */
public class RecommendUnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    RecommendUnifiedNativeAdViewHolder(View view) {
        super(view);

        // If the row layout lacks R.id.ad_view, findViewById returns null and the calls that
        // follow throw a NullPointerException.
        adView = view.findViewById(R.id.ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
    }
}
