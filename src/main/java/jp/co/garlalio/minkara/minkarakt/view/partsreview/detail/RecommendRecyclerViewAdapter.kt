/*
 * Adapter for recommendation rows, each a recommend item paired with an optional ad item. The
 * row's recommendType picks a layout id that also serves as its view type; the AdMob layout is
 * inflated here into a native-ad holder, and other types go through SimpleRecyclerViewAdapter.
 * Binding then splits on holder type: ordinary holders get data-binding variables and click
 * listeners, while native-ad holders are filled from the paired NativeAd.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.reactivex.functions.Consumer
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.enums.DetailRecommendType
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.SimpleRecyclerViewAdapter
import kotlin.Pair

/**
 * リコメンド用のAdapter.
 *
 */
class RecommendRecyclerViewAdapter(
        itemCollection: Collection<Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem?>>,
        variableId: Int,
        onItemClick: Consumer<Pair<Int, Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem?>>>?,
        onItemLongClick: Consumer<Pair<Int, Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem?>>>?
) : SimpleRecyclerViewAdapter<Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem?>>(
        itemCollection, VariableLayoutPair(variableId, 0), onItemClick, onItemLongClick) {

    /**
     * ServerDriven 実装
     *
     * リコメンドAdtypeにより傾向を変化させるためのViewType.
     * adtypeに合わせた枠に変化させる.
     *
     * @param position item position.
     *
     */
    override fun getItemViewType(position: Int): Int {

        // Only the recommend item decides the view type; the ad half of the pair is not consulted
        // here.
        val item: GetRecommendJsonResponse.RecommendItem = this.itemList[position].first

        // Returning layout ids as view types lets onCreateViewHolder compare viewType with a
        // layout id directly; any other recommendType value falls back to the normal layout.
        return when (item.recommendType) {
            DetailRecommendType.NORMAL.label ->
                return R.layout.item_parts_review_recommend_normal
            DetailRecommendType.YAUC.label ->
                return R.layout.item_parts_review_recommend_yauc
            DetailRecommendType.YSHOP.label ->
                return R.layout.item_parts_review_recommend_yshop
            DetailRecommendType.ADSTIR.label ->
                return R.layout.item_parts_review_recommend_adstir
            DetailRecommendType.ADMOB.label ->
                return R.layout.item_parts_review_recommend_ad
            else ->
                return R.layout.item_parts_review_recommend_normal
        }

    }

    /**
     * ServerDriven 実装
     *
     * Adtype毎でViewを生成する.
     *
     * @param position item position.
     *
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        // ユニファイド広告で使いたい
        val item = this.itemList[position]
        val viewHolder = holder

        // Holders come from onCreateViewHolder: AdMob rows get a
        // RecommendUnifiedNativeAdViewHolder, other rows whatever the superclass creates.
        if (viewHolder is SimpleRecyclerViewAdapter.ViewHolder) {

            // Position and pair are tagged on the root view, the same view that receives the click
            // listeners set below.
            viewHolder.binding.root.setTag(R.id.key_simple_recycler_view_adapter_position, position)
            viewHolder.binding.root.setTag(R.id.key_simple_recycler_view_adapter_item, item)
            // The recommend item is bound under the variable id given to the constructor.
            viewHolder.binding.setVariable(variableLayoutPair.variableId, item.first)

            // Type別にViewを変える (1: 広告用のデータバインディング変数ID)
            when (item.first.recommendType) {
                DetailRecommendType.ADMOB.label -> {
                    viewHolder.binding.setVariable(BR.adRecommendItem, item.second)
                }
                // ADSTIR rows also receive the paired ad item, which may be null, as adRecommendItem.
                DetailRecommendType.ADSTIR.label -> {
                    viewHolder.binding.setVariable(BR.adRecommendItem, item.second)
                }
            }

            // Listeners are attached only when a callback was supplied, so rows without one take
            // no clicks.
            if (this.onItemClick != null) {
                viewHolder.binding.root.setOnClickListener(this)
            }
            if (this.onItemLongClick != null) {
                viewHolder.binding.root.setOnLongClickListener(this)
            }
            // Applies bindings now so a recycled row does not show the previous item's data until
            // the next frame.
            viewHolder.binding.executePendingBindings()

        } else if (viewHolder is RecommendUnifiedNativeAdViewHolder) {
            // With no loaded native ad the holder's views are left as they are.
            item.second?.unifiedNativeAd?.let {
                val adView = viewHolder.adView
                populateNativeAdView(it, adView)
            }
        }

    }

    /**
     * ServerDriven 実装
     *
     * ユニファイド広告には特殊なレイアウト書き方があるから別枠で出す.
     *
     * @param parent 親View.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // it.
        if (viewType == R.layout.item_parts_review_recommend_ad) {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_parts_review_recommend_ad, parent, false)
            return RecommendUnifiedNativeAdViewHolder(v)

        }
        return super.onCreateViewHolder(parent, viewType)
    }

    // ユニファイド広告用の設定
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Without a headline nothing is filled and setNativeAd is never called for this view.
        if (nativeAd.headline == null) {
            return
        }

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        val image = nativeAd.icon
        // When the ad has no icon, the last non-null main image stands in, e.g. images [a, b,
        // null] gives index 1, so b is shown.
        if (image == null) {
            // If there is no icon, use the last non-null image of the assets as the icon
            val geoImageIndex = nativeAd.images.withIndex().lastOrNull { it.value != null }?.index

            // Null when images is empty or all null; the icon is then hidden but keeps its space.
            if (geoImageIndex != null) {
                val mainImage = nativeAd.images[geoImageIndex]
                (adView.iconView as ImageView).setImageDrawable(mainImage?.drawable)
                (adView.iconView as ImageView).visibility = View.VISIBLE
            } else {
                adView.iconView?.visibility = View.INVISIBLE
            }
        } else {
            (adView.iconView as ImageView).setImageDrawable(image.drawable)
            (adView.iconView as ImageView).visibility = View.VISIBLE
        }

        // Registers the ad with its view after the assets are set.
        adView.setNativeAd(nativeAd)

    }


}
