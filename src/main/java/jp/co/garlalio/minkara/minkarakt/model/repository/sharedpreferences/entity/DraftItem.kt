/*
 * Mutable, serializable bean for one saved draft, holding its text, timestamps, server id, JSON
 * payload and image ids. Every field has a default, so an instance can be created empty and then
 * filled field by field.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity

import java.io.Serializable

import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum

class DraftItem : Comparable<Any>, Serializable {
    var contentType: ContentTypeEnum? = null
    var serverDraftId: Long? = null
    var saveTitle: String = ""
    var saveMainText: String = ""
    var editDateAt: Long? = null
    var entryDateAt: Long? = null
    var draftJson: String? = null
    var imageIds: MutableList<String> = mutableListOf()
    var version: Int= 1

    override fun compareTo(other: Any): Int {
        return 0
    }
}
