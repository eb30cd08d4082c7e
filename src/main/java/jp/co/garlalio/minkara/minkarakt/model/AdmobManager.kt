/*
 * Loads and shows an AdMob interstitial at most once per interval. showInterstitialAd raises
 * showFlag, compares the current time with the last-shown time kept in PrefUtils, initializes
 * MobileAds and starts an asynchronous load. The load callback shows the ad only if showFlag is
 * still true, and it saves the current time before showing.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import jp.co.garlalio.minkara.minkara.util.PrefUtils

object AdmobManager {
    /**
     * Set only in onAdLoaded. It is reset to null when the ad is dismissed, fails to show or fails
     * to load.
     */
    private var globalInterstitialAd: InterstitialAd? = null

    @JvmStatic
    var showFlag: Boolean = false

   @JvmStatic
   fun showInterstitialAd(activity: Activity) {
       // Set before the interval check, so the flag is true even when the check returns early and
       // no load starts.
       showFlag = true
       // 前回表示から2日以内は表示しない
       if ((System.currentTimeMillis() - PrefUtils.getAdmobInterstitialAdDate(activity)) < 172_800_000L) return
       // The completion callback is empty, so the load below does not wait for initialization to
       // finish.
       MobileAds.initialize(activity) { }
       val adRequest = AdRequest.Builder().build()
       InterstitialAd.load(
           activity,
           "YOUR_INTERSTITIAL_AD_UNIT_ID",
           adRequest,
           object : InterstitialAdLoadCallback() {
               override fun onAdLoaded(interstitialAd: InterstitialAd) {
                   if(!showFlag) return // 表示フラグが無効な場合は表示しない
                   // The date is stored before show() is called, so the interval restarts even if
                   // showing then fails.
                   PrefUtils.setAdmobInterstitialAdDate(
                       activity,
                       System.currentTimeMillis()
                   )
                   globalInterstitialAd = interstitialAd
                   globalInterstitialAd?.fullScreenContentCallback =
                       object : FullScreenContentCallback() {
                           override fun onAdDismissedFullScreenContent() {
                               globalInterstitialAd = null
                           }

                           override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                               globalInterstitialAd = null
                           }

                           override fun onAdImpression() {}
                           override fun onAdShowedFullScreenContent() {}
                       }
                   globalInterstitialAd?.show(activity)
               }

               override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                   globalInterstitialAd = null
               }
           })
    }

}
