/*
 * Copies one suggested article from SuggestionArticleGetResponse into fields ready for display,
 * turning counts and dates into strings and picking a fuel unit. Fields read with !! are required,
 * so a null among them throws NullPointerException during construction. selectUserProfile sends
 * the author's userId to the shared userProfile subject.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.extension.compareToNow
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.SuggestionArticleGetResponse
import rx.subjects.PublishSubject

class OtherPartsListItem(item: SuggestionArticleGetResponse, userProfile: PublishSubject<Int>) {
    var contentId: Long = 0
    var contentType: ContentTypeEnum
    var title : String
    var subTitle : String? = null
    var model : String
    var imageUrl : String? = null
    var unit : String? = null
    var nempi : String? = null
    var userName : String
    var userImage : String
    var createDate : String
    var likeCount : String
    var ratingValue : Int = 0
    var url: String
    var isEv: Boolean? = false
    var userProfile: PublishSubject<Int>
    var userId : Int = 0

    init {
        this.isEv = false
        this.imageUrl = item.imageUrl
        this.likeCount = item.likeCount!!.toString()
        this.title = item.title!!
        this.createDate = item.createDate!!.compareToNow()
        this.contentId = item.contentId!!
        this.contentType = item.contentType!!
        // A null isEv leaves unit null, true gives "km/kWh" and false gives "km/L".
        val ev = item.isEv
        if (ev != null) {
            this.unit = if(ev) "km/kWh" else "km/L"
        }
        item.nempi?.let {
            this.nempi = it.toString()
        }
        item.ratingValue?.let {
            this.ratingValue = it
        }
        // Car reviews, fuel entries and parts reviews show no subtitle. Every other type requires
        // item.subTitle, so a null there throws.
        this.subTitle = if(this.contentType == ContentTypeEnum.CAR_REVIEW
            || this.contentType == ContentTypeEnum.FUEL
            || this.contentType == ContentTypeEnum.PARTS_REVIEW) null else item.subTitle!!
        this.url = item.url!!
        this.userId = item.userInfo!!.userId!!
        this.userImage = item.userInfo!!.profileImage!!.url!!
        this.userName = item.userInfo!!.userName!!
        this.model = item.carInfo!!.carModelName!!
        this.userProfile = userProfile
    }

    /**
     * Emits the userId copied from item.userInfo, so subscribers receive the author's id.
     */
    fun selectUserProfile() {
        this.userProfile.onNext(this.userId)
    }
}
