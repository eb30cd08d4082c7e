/*
 * Page of drafts with auth data, a hasNext flag and a nullable offset; each item carries ids,
 * content type, timestamps, version, JSON text and images.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem

/**
 *
 * 下書きレスポンス
 *
 */
class DraftResponse {
    var auth: AuthResponse = AuthResponse()
    var hasNext: Boolean = false
    var offset: Long? = null
    /**
     * Starts as null, not an empty array, so callers must null-check it before iterating.
     */
    var items: Array<Item>? = null

    class Item {
        var draftId: Long? = null
        var contentType: String? = null
        var entryDateAt: Long? = null
        var editDateAt: Long? = null
        var version: Int = 0
        var draftJson: String? = null
        var images: Array<ImageItem>? = null
    }
}
