/*
 * Copies a stored DraftItem into the form sent when posting a draft, using its serverDraftId as
 * draftId and its content type's label.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

import java.util.ArrayList

import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem

class DraftPostRequest constructor(draftItem: DraftItem) {
    var contentType = ""
    var draftId: Long? = null
    var draftJson: String? = null
    var entryDateAt: Long? = null
    var imageIds: List<String> = ArrayList()
    var version = 1

    init {
        // The DraftItem's contentType must be non-null, because a null value throws
        // NullPointerException here.
        contentType = draftItem.contentType!!.label

        draftId = draftItem.serverDraftId
        draftJson = draftItem.draftJson
        entryDateAt = draftItem.entryDateAt
        imageIds = draftItem.imageIds
        version = draftItem.version

    }
}
