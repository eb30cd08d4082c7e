/*
 * Represents one parts section of the garage list, holding its review items, category name and
 * review count, plus a nested adapter created at construction. setGarageResponseData replaces the
 * list, name, count and section index together, and the index also decides the view type, so each
 * section is recycled separately.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList

import io.reactivex.subjects.PublishSubject

class GarageAttachedPartsItem(
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>) : GarageListItem() {

    // パーツセクションごとに異なるビュータイプにする
    override fun getViewType(): Int {
        // With a base of B, section 2 yields B + 2, while a null index falls back to B, the same
        // as section 0.
        return (partsSectionIndex ?: 0) + GarageListItem.GARAGE_ATTACHED_PARTS_ITEM_VIEW_TYPE_BASE
    }

    var partsSectionIndex: Int? = null

    var adapter: GarageRecyclerViewAdapter.GarageAttachedPartsItemRecyclerViewAdapter

    var attachedPartsInfoItemsReviews = ObservableArrayList<GarageListItem>()

    var categoryName = ""

    var reviewCount = ""

    val list: ObservableArrayList<GarageListItem>
        get() = attachedPartsInfoItemsReviews

    /**
     * Starts false, and nothing in this class sets it to true.
     */
    var isSetToAdapter: Boolean

    init {
        isSetToAdapter = false

        adapter = GarageRecyclerViewAdapter.GarageAttachedPartsItemRecyclerViewAdapter()
    }

    fun setGarageResponseData(partsSectionId: Int, attachedPartsInfoItemsReviews: ObservableArrayList<GarageListItem>, categoryName: String, reviewCount: String) {
        this.partsSectionIndex = partsSectionId
        // Stores the caller's list reference rather than copying its items, so list returns that
        // same instance afterwards.
        this.attachedPartsInfoItemsReviews = attachedPartsInfoItemsReviews
        this.categoryName = categoryName
        this.reviewCount = reviewCount
    }

}
