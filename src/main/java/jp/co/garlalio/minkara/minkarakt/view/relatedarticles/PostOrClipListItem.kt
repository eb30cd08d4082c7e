/*
 * Holds one selectable row that can be built from either a clip entry or a post entry, copying the
 * shared fields into one Serializable shape. The check flag is an ObservableBoolean that data
 * binding can watch; neither constructor sets it, so it starts false.
 */
package jp.co.garlalio.minkara.minkarakt.view.relatedarticles

import androidx.databinding.ObservableBoolean

import java.io.Serializable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ClipListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse

class PostOrClipListItem : Serializable {
    var contentId: Int? = null
    var contentImage: ImageItem = ImageItem()
    var title: String? = null
    var subTitle: String? = null
    var url: String? = null
    var userName: String? = null
    var check = ObservableBoolean()
    var contentType: String? = null

    constructor(item: ClipListResponse.Item) {
        contentId = item.contentId
        // A missing image becomes an empty ImageItem, so contentImage is never null for the views
        // that read it.
        contentImage = item.contentImage ?: ImageItem()
        title = item.title
        // Clips carry no subtitle, so the clip's comment fills subTitle.
        subTitle = item.comment
        url = item.url
        userName = item.userName
        contentType = item.contentType
    }

    constructor(item: PostListResponse.Item) {
        contentId = item.contentId
        contentImage = item.contentImage ?: ImageItem()
        title = item.title
        subTitle = item.subTitle
        url = item.url
        userName = item.userName
        contentType = item.contentType
    }

    /**
     * Equality looks only at contentId, so a post and a clip with the same id are equal, as are
     * two items whose ids are both null. The check state is ignored.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is PostOrClipListItem -> contentId == other.contentId
        else -> false
    }
}
