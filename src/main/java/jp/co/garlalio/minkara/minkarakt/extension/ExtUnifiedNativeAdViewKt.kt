/*
 * Two NativeAdView extensions request a native ad with the same fixed keyword string through
 * AdUtils.createAdRequest and fill this ad view from the result. In the load callback each asset
 * view is looked up by id, filled from the ad and assigned to the matching NativeAdView property,
 * and only after that is the ad registered with setNativeAd. If loading fails, the listener hides
 * the whole ad view, and neither function makes it visible again. getGLAd shows a media view plus
 * an optional icon, while getGLAdForCarModel shows the first image or, failing that, the icon.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.AdUtils

fun NativeAdView.getGLAd(context: Context, adUnitId: String) {
    val request = AdUtils.createAdRequest("site:carsite.example 車 自動車")

    val builder = AdLoader.Builder(context, adUnitId).forNativeAd { nativeAd ->
        findViewById<TextView>(R.id.ad_promotion).visibility = View.VISIBLE
        val headlineView: TextView = findViewById<TextView>(R.id.ad_headline).apply {
            text = nativeAd.headline
        }
        headlineView.also {
            this.headlineView = it
            it.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.ad_body).also {
            it.text = nativeAd.body
            this.bodyView = it
            it.visibility = View.VISIBLE
        }
        findViewById<MediaView>(R.id.ad_media).also {
            it.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    // 広告の縦横比がコンテナと異なる場合はコンテナ内にフィットさせて表示する
                    if (child is ImageView) {
                        // adjustViewBounds lets the ImageView keep the drawable's aspect ratio
                        // when it scales.
                        child.adjustViewBounds = true
                    }
                }

                override fun onChildViewRemoved(parent: View, child: View) {}
            })

            it.mediaContent = nativeAd.mediaContent
            this.mediaView = it

        }
        findViewById<TextView>(R.id.ad_company_name).also {
            it.text = nativeAd.advertiser
            this.advertiserView = it
            it.visibility = View.VISIBLE
        }

        val iconView: ImageView = findViewById(R.id.ad_icon)
        // Without an icon, the icon view is removed from layout and is not registered as the ad's
        // icon view.
        if (nativeAd.icon != null) {
            iconView.also {
                it.visibility = View.VISIBLE
                it.setImageDrawable(nativeAd.icon?.drawable)
                this.iconView = it
            }

        } else {
            iconView.visibility = View.GONE
        }
        // nativeAdオブジェクトを登録する
        this.setNativeAd(nativeAd)
    }
    builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(p0: LoadAdError) {
            // 未取得などの場合の処理
            // 領域のviewを閉じる
            this@getGLAd.visibility = View.GONE
        }
    })
        .withNativeAdOptions(NativeAdOptions.Builder().build())
        .build().loadAd(request)

}

fun NativeAdView.getGLAdForCarModel(context: Context, adUnitId: String) {
    val request = AdUtils.createAdRequest("site:carsite.example 車 自動車")

    val builder = AdLoader.Builder(context, adUnitId).forNativeAd { nativeAd ->
        val iconView: ImageView = findViewById(R.id.ad_icon)
        val imageView: ImageView = findViewById(R.id.ad_image_view)
        // Both image views start hidden, so this ad shows one of them or neither.
        imageView.visibility = View.GONE
        iconView.visibility = View.GONE

        if (nativeAd.images != null && !nativeAd.images.isEmpty()) {
            imageView.also { imageV ->
                this.imageView = imageV
                imageV.setImageDrawable(nativeAd.images[0].drawable)
                imageV.visibility = View.VISIBLE
            }
        }

        // The icon is a fallback, shown and registered only when no image was shown.
        if (imageView.visibility != View.VISIBLE && nativeAd.icon != null) {
            iconView.also {
                this.iconView = it
                it.setImageDrawable(nativeAd.icon?.drawable)
                it.visibility = View.VISIBLE

            }
        }

        findViewById<TextView>(R.id.ad_headline).also {
            this.headlineView = it
            // A null headline or body leaves whatever text the view already had.
            if (nativeAd.headline != null) {
                it.text = nativeAd.headline
            }
        }

        // The body lookup is null-checked, so a layout without ad_body skips it.
        findViewById<TextView>(R.id.ad_body)?.also {
            this.bodyView = it
            if (nativeAd.body != null) {
                it.text = nativeAd.body
            }
        }

        findViewById<TextView>(R.id.ad_advertiser).also {
            if (nativeAd.advertiser != null) {
                it.text = nativeAd.advertiser
                // With no advertiser, the text is cleared and no advertiser view is registered.
                this.setAdvertiserView(it)
            } else {
                it.text = ""
                this.setAdvertiserView(null)
            }

        }

        // nativeAdオブジェクトを登録する
        this.setNativeAd(nativeAd)
    }
    builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(p0: LoadAdError) {
            // 未取得などの場合の処理
            // 領域のviewを閉じる
            this@getGLAdForCarModel.visibility = View.GONE
        }
    })
        .withNativeAdOptions(NativeAdOptions.Builder().build())
        .build().loadAd(request)

}
