/*
 * Holds the data for one like-users row of the garage list and builds a capped child list from it.
 * setGarageResponseData stores the like summary and copies its liked flag into isLiked.
 * setLikeResponseData stores the users. getList then wraps at most maxLikeItemSize of those users
 * as child items. Each getList call builds a new list from whatever was last set, so the setters
 * should run before it. The String subject and the Pair subject are stored here but never emitted
 * to in this class.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageLikeUserItem(startContentDetailWithUrlPublishSubject: PublishSubject<String>, startGarageActivityPublishSubject: PublishSubject<Int>, onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>>) : GarageListItem()  {
    companion object {
        // NOTE: デフォルトで表示するアイコン数
        const val DEFAULT_NUMBER_OF_ICON: Int = 15
    }

    var items: List<MarkLikeUser>? = null
    var likeInfo: GarageResponse.LikeInfo? = null
    var isLiked: ObservableBoolean = ObservableBoolean()
    /**
     * getList reads this cap each time it runs, so a new value only affects lists built after the
     * change.
     */
    var maxLikeItemSize: ObservableInt = ObservableInt(DEFAULT_NUMBER_OF_ICON)
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = startContentDetailWithUrlPublishSubject
    var startGarageActivityPublishSubject: PublishSubject<Int> = startGarageActivityPublishSubject
    var onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>> = onClickLikePublishSubject

    fun setGarageResponseData(likeInfo: GarageResponse.LikeInfo?) {
        this.likeInfo = likeInfo
        // A null likeInfo, or a null isLiked inside it, falls back to false.
        isLiked.set(likeInfo?.isLiked ?: false)
    }

    fun setLikeResponseData(items: List<MarkLikeUser>?) {
        this.items = items
    }

    fun getList():  ObservableArrayList<GarageListItem> {
        items?.let {
            val list: ObservableArrayList<GarageListItem> = ObservableArrayList()
            it.forEach { item ->
                if(list.count() < maxLikeItemSize.get()) {
                    // Each child gets the subject held at the time of this call, so replacing the
                    // field later leaves children already built unchanged.
                    list.add(GarageLikeUserItemRecyclerViewItem(item, startGarageActivityPublishSubject))
                }
            }
            return list
        }

        // When items is null, the result is an empty list rather than null.
        return ObservableArrayList()
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_LIKE_USER_ITEM_VIEW_TYPE
    }
}
