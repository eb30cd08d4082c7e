// Stand-in for AdStir's native ad loader: no ad network is reachable, so every request ends in
// the listener's onFailed(), posted to the main looper.
package com.ad_stir.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdstirNativeAd {
    private AdstirNativeAdListener listener;

    public AdstirNativeAd(Context context, String media, int spot) {
    }

    public void setSponsoredText(String sponsoredText) {
    }

    public void setListener(AdstirNativeAdListener listener) {
        this.listener = listener;
    }

    /** Requests one ad; returns this loader. The answer goes to the listener set beforehand. */
    public AdstirNativeAd getAd() {
        final AdstirNativeAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::onFailed);
        return this;
    }
}
