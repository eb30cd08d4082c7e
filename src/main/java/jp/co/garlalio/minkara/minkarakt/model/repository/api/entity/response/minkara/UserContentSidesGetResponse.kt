/*
 * Holds an optional previous and next SideItem, each with ids, type, title, URL and image, plus
 * hasPrev and hasNext flags.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem

class UserContentSidesGetResponse {
    /**
     * Nothing here ties these flags to prev and next, so check the item itself for null as well.
     */
    var hasPrev: Boolean = false
    var hasNext: Boolean = false

    var prev: SideItem? = null
    var next: SideItem? = null

    class SideItem {
        var userCarId: String? = null
        var title: String? = null
        var contentId: String? = null
        var contentType: String? = null
        var contentUserId: String? = null
        var url: String? = null
        var contentImage: ImageItem? = null
    }
}
