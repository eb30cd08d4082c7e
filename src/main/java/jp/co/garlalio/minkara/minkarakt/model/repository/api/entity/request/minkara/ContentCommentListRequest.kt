/*
 * Builds the parameters for fetching one content's comment list and stores the content type's
 * label as type.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum

class ContentCommentListRequest(contentType: ContentTypeEnum, contentId: Int, contentUserId: Int?, offset: String?, size: Int?) {
    var contentId: Int
    var contentUserId: Int? = null
    var offset: String? = null
    var size: Int
    var type: String

    init {
        this.type = contentType.label
        this.contentId = contentId
        this.contentUserId = contentUserId
        this.offset = offset
        // size defaults to 5 and is replaced only by a non-null argument, so null gives 5 and 20
        // gives 20.
        this.size = 5
        if (size != null) this.size = size
    }
}
