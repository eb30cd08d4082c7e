/*
 * Wraps one timeline content item as a data-binding model. The init block copies the item's image
 * URL and own-like state into observables, and selectLike forwards a like tap with the item's hash
 * to the shared subject.
 */
package jp.co.garlalio.minkara.minkarakt.view.listitem

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.bean.CarModelTimeLineBean
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton

class CarModelListItem(item: CarModelTimeLineBean.Contents, selectLikeSubject: PublishSubject<Triple<GoodButton, String, Int?>>) {

    var imageUrl = ObservableField<String>()
    var likeFlag = ObservableBoolean()
    var item: CarModelTimeLineBean.Contents? = null
    var selectLikeSubject: PublishSubject<Triple<GoodButton, String, Int?>>? = selectLikeSubject
    var adType: String? = item.adType
    var adUnitID: String? = item.adUnitID


    // バインドしている要素呼び出し
    fun selectLike(view: View) {
        // The bound view must be a GoodButton, and likehash must be non-null or !! throws; the
        // content type code may be null.
        selectLikeSubject?.onNext(Triple(view as GoodButton, item?.likehash!!,
                item?.contenttype?.code))
    }

    init {
        this.item = item
        imageUrl.set(this.item!!.imageurl)
        // likeFlag is true only when isownlike equals 1, so 0 or any other value leaves it false.
        likeFlag.set(this.item!!.isownlike == 1L)
    }
}
