/*
 * Builds AdMob requests and screen-fitted ad sizes. createAdRequest attaches per-network extras
 * for the Facebook and AppLovin mediation adapters plus a content URL. The two size methods share
 * getAdWidth, which gives the screen width in density-independent units, and scale that width by a
 * fixed height ratio. getSlotGroupName maps known ad unit ids to a slot group name.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.app.Activity
import android.util.DisplayMetrics

import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

class AdUtils {
    companion object{
        private const val BANNER_HEIGHT_MAGNIFICATION = 0.16
        private const val RECTANGLE_HEIGHT_MAGNIFICATION = 0.83

        /**
         * Facebook extras turn on native banner and AppLovin extras mute audio; each bundle is
         * registered under its adapter class.
         */
        fun createAdRequest(contentUrl: String): AdRequest {
            val facebookExtras = FacebookExtras()
                .setNativeBanner(true)
                .build()
            val applovinExtras = AppLovinExtras.Builder()
                .setMuteAudio(true)
                .build()

            val adRequestBuilder = AdRequest.Builder()
            adRequestBuilder.addNetworkExtrasBundle(FacebookAdapter::class.java, facebookExtras)
            adRequestBuilder.addNetworkExtrasBundle(ApplovinAdapter::class.java, applovinExtras)
            return adRequestBuilder.setContentUrl(contentUrl).build()
        }

        // 画面幅に合わせたサイズ取得(Banner)
        fun createAdSizeForBanner(activity: Activity?): AdSize {
            val adWidth = getAdWidth(activity)
            // Height is truncated toward zero, so a width of 360 gives 360 × 0.16 = 57.6, which
            // becomes 57. A width of 0 gives a 0×0 size.
            val adHeight = (adWidth * BANNER_HEIGHT_MAGNIFICATION).toInt()
            return AdSize(adWidth, adHeight)
        }

        // 画面幅に合わせたサイズ取得(RECTANGLE)
        fun createAdSizeForRectangle(activity: Activity?): AdSize {
            val adWidth = getAdWidth(activity)
            // Same calculation as the banner with ratio 0.83, so a width of 360 gives 298.8, which
            // is truncated to 298.
            val adHeight = (adWidth * RECTANGLE_HEIGHT_MAGNIFICATION).toInt()
            return AdSize(adWidth, adHeight)
        }

        /**
         * Divides widthPixels by density and truncates the result. For example, 1080 px at density
         * 3.0 gives 360. Returns 0 when the activity or its default display is null.
         */
        private fun getAdWidth(activity: Activity?): Int {
            if (activity != null) {
                val display = activity.windowManager.defaultDisplay ?: return 0
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val density = outMetrics.density

                val adWidthPixels = outMetrics.widthPixels.toFloat()

                return (adWidthPixels / density).toInt()
            }
            return 0
        }

        /**
         * Matches the whole ad unit id string exactly; any other id yields null.
         */
        fun getSlotGroupName(adUnitId: String): String? = when(adUnitId){
            "YOUR_HOME_TOP_AD_UNIT_ID" -> "minkara_home_top_amazon_ad_slot_group"
            "YOUR_HOME_MIDDLE_AD_UNIT_ID" -> "minkara_home_middle_amazon_ad_slot_group"
            else -> null
        }
    }
}
