/*
 * Data-binding adapters for the parts detail screen: one hands a comment list to a shared
 * RecyclerView helper, one gives a YouTube player item its layout and fires that item's play
 * event, and one maps a category id to a large icon through an XML resource.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser

object PartsDetailLayout {

    @BindingAdapter("commentListItem")
    @JvmStatic fun setCommentListItem(view: RecyclerView, listItem: List<CommentListItem>) {
        view.setTag(true)
        DataBindingRecyclerViewUtils.bind(view, listItem, BR.viewModel, R.layout.item_comment_list)
    }

    /**
     * YoutubeView
     */
    @BindingAdapter("youtubePlayerItem")
    @JvmStatic fun setYoutubePlayerItem(view: LinearLayout, playerItem: OgTagListItem.YoutubePlayerItem?) {
        if (playerItem == null) return
        /** youtube再生準備 */
        playerItem.youtubeView = view as? YoutubePlayerLinearLayout
        playerItem.youTubePlayEvent?.onNext(playerItem)
    }

    /**
     * カテゴリアイコン(大)
     */
    @BindingAdapter("partsCategoryLImage")
    @JvmStatic fun setPartsCategoryLImage(view: ImageView, categoryId: Int?) {
        categoryId?.let {
            val res = view.resources
            val parser = res.getXml(R.xml.extras_parts_category_l)
            // Advances to the first start tag, the element whose extras parseBundleExtras reads.
            do {
                parser.next()
            } while (parser.eventType != XmlPullParser.START_TAG)

            val bundle = Bundle()
            res.parseBundleExtras(parser, bundle)
            parser.close()

            // Bundle keys are category ids as strings; a missing key leaves the image unchanged.
            val imageName = bundle.getString(it.toString())
            if (imageName != null) {
                // getIdentifier resolves the name at runtime and returns 0 when no drawable has
                // it.
                val imageId = res.getIdentifier(
                        imageName, "drawable", App.context.packageName)
                view.setImageResource(imageId)
            }
        }
    }
}
