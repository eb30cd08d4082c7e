/*
 * Loads a banner into an Ad Manager view after first asking the DTB ad request for a bid, so that
 * any bid data can travel on the Ad Manager request. Both functions turn on auto refresh on the
 * DTB loader before loading. In either callback, the view's loadAd is called once with the given
 * content URL. A failed bid still falls back to a plain request.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.os.Bundle

import com.amazon.admob_adapter.APSAdMobCustomBannerEvent
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

fun AdManagerAdView.getAd(width: Int, height: Int, amazonAdId: String, loader: DTBAdRequest, contentUrl: String): Unit {
    loader.setSizes(DTBAdSize(width, height, amazonAdId))
    loader.setAutoRefresh(30)
    loader.loadAd(object : DTBAdCallback {
        // A failed bid is not fatal: the view still requests an ad, just without the bid data.
        override fun onFailure(adError: AdError) {
            val adRequest = AdManagerAdRequest.Builder().setContentUrl(contentUrl).build()
            loadAd(adRequest)
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            // The builder is prefilled from the bid response, and the content URL is added on top
            // of it.
            val adManagerBuilder = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
            val adRequest = adManagerBuilder.setContentUrl(contentUrl).build()
            loadAd(adRequest)
        }
    })
}

fun AdManagerAdView.getAdForAdMob(loader: DTBAdRequest, contentUrl: String, slotGroup: String?) {
    // With no slot group the DTB request is skipped and a plain request goes out at once; the
    // return leaves the whole function, not just the run block.
    val draftId = slotGroup ?: run {
        val adRequest = AdManagerAdRequest.Builder().setContentUrl(contentUrl).build()
        loadAd(adRequest)
        return
    }
    loader.setSlotGroup(draftId)
    loader.setAutoRefresh(30)
    loader.loadSmartBanner(object : DTBAdCallback {
        override fun onFailure(adError: AdError) {
            val adRequest = AdManagerAdRequest.Builder().setContentUrl(contentUrl).build()
            loadAd(adRequest)
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            // The rendering bundle is attached as extras for the custom banner event class, so
            // that adapter receives the bid response data.
            val bundle: Bundle? = dtbAdResponse.getRenderingBundle(true)
            val adRequest = AdManagerAdRequest.Builder()
                    .addCustomEventExtrasBundle(APSAdMobCustomBannerEvent::class.java, bundle)
                    .setContentUrl(contentUrl).build()
            loadAd(adRequest)
        }
    })
}
