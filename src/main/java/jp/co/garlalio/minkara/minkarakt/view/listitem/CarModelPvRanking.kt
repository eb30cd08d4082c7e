/*
 * Binding model for one PV ranking entry. The full constructor derives the display name and image
 * URL from the item and stores the two subjects, and selectItem and selectLike then push a URL or
 * a like tap to them. The no-argument constructor only clears likeFlag and leaves item null, so
 * selectItem needs the full constructor.
 */
package jp.co.garlalio.minkara.minkarakt.view.listitem

import android.view.View

import androidx.databinding.ObservableBoolean

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarPvRankingLineBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton

class CarModelPvRanking {
    var likeFlag = ObservableBoolean()
    var item: CarPvRankingLineBean.Items? = null
    var userName: String? = ""
    var imageUrl: String? = ""
    var selectPvRankingSubject: PublishSubject<String>? = null
    var selectListSubject: PublishSubject<Triple<GoodButton, String, Int?>>? = null

    constructor() {
        likeFlag.set(false)
    }

    constructor(item: CarPvRankingLineBean.Items, selectPvRankingSubject: PublishSubject<String>?,
                selectListSubject: PublishSubject<Triple<GoodButton, String, Int?>>) {
        this.item = item
        // username and imageurl must be non-null or the constructor throws; the name gets "の愛車"
        // appended.
        userName = this.item!!.username!! + "の愛車"
        // Every "mm.jpg" occurrence is replaced, so "abc_mm.jpg" becomes "abc_.jpg".
        imageUrl = this.item!!.imageurl!!.replace("mm.jpg", ".jpg")
        likeFlag.set(this.item!!.isownlike == 1L)
        this.selectPvRankingSubject = selectPvRankingSubject
        this.selectListSubject = selectListSubject
    }

    // バインドしている要素呼び出し
    fun selectItem() {
        // The item's url is appended to a fixed host prefix, so it is expected as a path without
        // its own host.
        selectPvRankingSubject?.onNext("https://app-host.example/" + item!!.url)
    }

    // バインドしている要素呼び出し
    fun selectLike(view: View) {
        // When no subject is set, neither the analytics event nor the like event is sent.
        selectListSubject?.let {
            // アナリティクスのトラッキング
            AnalyticsUtils.sendAction(view.context, "イイね！",
                    view.context.getString(R.string.event_action_home_favorite_car),
                    view.context.getString(R.string.event_label_like_favorite_car_pick_up), null)

            // Unlike CarModelListItem, the content type slot here is always null.
            it.onNext(Triple<GoodButton, String, Int?>(view as GoodButton, item?.likehash!!, null))
        }
    }
}
