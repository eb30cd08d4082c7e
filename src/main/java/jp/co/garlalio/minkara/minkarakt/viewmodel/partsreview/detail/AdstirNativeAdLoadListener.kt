/*
 * Copies an AdStir native ad into the AdRecommendItem half of the pair, updating its image, title
 * and description each time a response arrives, and records an impression only for the first
 * response stored.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import com.ad_stir.nativead.AdstirNativeAdListener
import com.ad_stir.nativead.AdstirNativeAdResponse

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem

import kotlin.Pair

class AdstirNativeAdLoadListener(
    private val pair: Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem>,
) : AdstirNativeAdListener {
    override fun onReceive(ad: AdstirNativeAdResponse?) {
        // Uses the icon when there is one, and otherwise falls back to the main image, which may
        // be null.
        if (ad?.icon != null) {
            pair.second?.imageUrl?.set(ad.icon)
        } else {
            pair.second?.imageUrl?.set(ad?.image)
        }
        pair.second?.title?.set(ad?.title)
        pair.second?.description?.set(ad?.description)
        // This check stops impression() from being sent again if onReceive fires a second time.
        if (pair.second?.adstirNativeAdResponse == null) {
            pair.second?.adstirNativeAdResponse = ad
            pair.second?.adstirNativeAdResponse?.impression()
        }
    }

    override fun onFailed() {
        // 何もしない
    }
}
