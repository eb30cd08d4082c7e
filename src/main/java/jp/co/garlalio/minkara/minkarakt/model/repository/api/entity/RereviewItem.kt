package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * Open, Serializable holder of an id, posted time and content URL, which subclasses inherit.
 */
open class RereviewItem : Serializable {
    var id: String? = null
    var postedAt: Long? = null
    var contentUrl: String? = null
}
