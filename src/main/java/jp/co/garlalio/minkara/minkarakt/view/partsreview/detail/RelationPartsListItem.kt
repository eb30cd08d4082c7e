/*
 * Holds the display data for one related-parts row, built either from loose values together with a
 * delete stream or from a LinkItem. The image URL is wrapped in an ObservableField so bound views
 * can follow it, and selectDelete pushes a signal into the subject the caller supplied.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import androidx.databinding.ObservableField
import jp.co.garlalio.minkara.minkarakt.extension.onNext
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import rx.subjects.BehaviorSubject

class RelationPartsListItem {

    var imageUrl: ObservableField<String>
    var title: String? = null
    var userName: String? = null
    var contentType: String? = null
    /**
     * Only the first constructor assigns this, so selectDelete works only on items built that way;
     * on an item built from a LinkItem, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var deleteSubject: BehaviorSubject<Void>

    var subTitle: String? = null
    var url: String? = null

    constructor(imageUrl: String?, title: String?, deleteSubject: BehaviorSubject<Void>, userName: String?, contentType: String?) {
        this.imageUrl = ObservableField()
        this.imageUrl.set(imageUrl)
        this.title = title
        this.userName = userName
        this.contentType = contentType
        this.deleteSubject = deleteSubject
    }

    constructor(item: LinkItem) {
        imageUrl = ObservableField()
        imageUrl.set(item.contentImage?.url)
        // Each `!!` throws a NullPointerException if the LinkItem lacks a title, summary or url,
        // so this constructor needs all three set.
        this.title = item.title!!
        this.subTitle = item.summary!!
        this.url = item.url!!
    }

    fun selectDelete() {
        deleteSubject.onNext()
    }
}
