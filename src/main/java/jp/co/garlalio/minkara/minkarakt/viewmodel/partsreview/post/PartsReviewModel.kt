/*
 * Holds the data-binding lists for the parts review post screen and passes list requests through
 * to MinkaraAPI. Each hash tag item is created with this model as its SelectedDelegate, so
 * removeTag called from a tag item removes that item from hashTagListItem. postOrClipListItem is
 * exposed for binding but is not filled in this class.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import io.reactivex.Observable

import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ClipListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem

import retrofit2.Response

class PartsReviewModel(val minkaraAPI: MinkaraAPI) : HashTagListItem.SelectedDelegate {

    var postOrClipListItem: ObservableList<PostOrClipListItem> = ObservableArrayList<PostOrClipListItem>()

    var hashTagListItem: ObservableList<HashTagListItem> = ObservableArrayList<HashTagListItem>()

    fun addHashTagListItem(tag: String) {
        hashTagListItem.add(HashTagListItem(this, tag))
    }

    override fun removeTag(item: HashTagListItem) {
        hashTagListItem.remove(item)
    }

    /**
     * Asks for posts under the given label and passes null for the other two arguments.
     */
    fun getPostList(label : String): Observable<Response<PostListResponse>> {
        return minkaraAPI.getPostList(label, null, null)
    }

    fun getClipList(): Observable<Response<ClipListResponse>> {
        // Asks for clips limited to the parts review content type label.
        return minkaraAPI.getClipList(true, ContentTypeEnum.PARTS_REVIEW.label, null)
    }

    fun postPartsReview(purchasePrice: Int, ratingValue: Int, regularPrice: Int) {

    }
}
