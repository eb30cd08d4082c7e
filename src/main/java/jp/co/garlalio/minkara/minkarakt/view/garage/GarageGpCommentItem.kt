/*
 * Carries the GP info for the GP comment row of the garage list, along with the subject given by
 * its creator; setGarageResponseData stores the info and getViewType reports the comment row's
 * view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ画面のGPコメントアイテム
 */
class GarageGpCommentItem(
        var startContentDetailWithUrlPublishSubject: PublishSubject<String>
) : GarageListItem() {

    var gpInfo: GarageResponse.GpInfo? = null

    /**
     * Viewで利用するデータを追加設定する
     *
     * @param gpInfo GPの集計情報
     */
    fun setGarageResponseData(gpInfo: GarageResponse.GpInfo?) {
        this.gpInfo = gpInfo
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_GP_COMMENT_ITEM_VIEW_TYPE
    }

}
