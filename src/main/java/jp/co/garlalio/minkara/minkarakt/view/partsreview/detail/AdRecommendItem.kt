/*
 * Carries one native ad for the detail screen, from either the Adstir or the Google ads SDK, with
 * title, image URL and description held as observable fields for data binding.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import androidx.databinding.ObservableField
import com.ad_stir.nativead.AdstirNativeAdResponse
import com.google.android.gms.ads.nativead.NativeAd

class AdRecommendItem {
    var adstirNativeAdResponse: AdstirNativeAdResponse? = null
    var unifiedNativeAd: NativeAd? = null
    var title: ObservableField<String> = ObservableField()
    var sponsored: String? = null
    var imageUrl: ObservableField<String> = ObservableField()
    var description: ObservableField<String> = ObservableField()
}
