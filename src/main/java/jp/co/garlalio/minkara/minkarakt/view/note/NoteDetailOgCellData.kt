/*
 * Holds the URL and the fetched OG tag data for one link preview in the article detail list.
 * ogContents starts null and is filled in later; until then isSite is false and youtubeGone is
 * true, and taps reach subscribers through onTapOgTag.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * 記事詳細 OGエリア
 */
class NoteDetailOgCellData(
        url: String,
        showPlaceHolder: Boolean = true
): NoteDetailCellData {
    var ogContents: OgTagGetResponse? = null
    var urlStr = url
    var showPlaceholderWhileLoading = showPlaceHolder
    var subscriptionForOg: Subscription? = null
    var youtubePlayerItem: OgTagListItem.YoutubePlayerItem? = null
    val onTapOgTag = PublishSubject.create<Unit>()

    fun isSite(): Boolean {
        return ogContents?.siteType.equals("site")
    }

    val youtubeGone: Boolean
        get() {
            // Only a siteType of "video" shows the player; null contents or any other type hide
            // it.
            return when(ogContents?.siteType){
                "video" -> false
                else -> true
            }
        }

    fun selectOgTag() {
        onTapOgTag.onNext(Unit)
    }

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.OG
    }

}
