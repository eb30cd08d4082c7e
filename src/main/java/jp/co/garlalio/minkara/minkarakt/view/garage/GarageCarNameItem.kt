/*
 * Row model for the car-name section: it keeps the edit-button subject given at construction, and
 * setGarageResponseData fills in the name strings and the edit-button flag.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

/**
 * ガレージ画面のリスト の愛車名アイテム
 */
class GarageCarNameItem : GarageListItem {
    var belovedCarInfoEditPublishSubject: PublishSubject<Unit>
    /**
     * Null until setGarageResponseData runs; after that it is never null, because the setter takes
     * a Boolean.
     */
    var isShowEditButton: Boolean? = null
    /**
     * The name strings default to empty, so a row rendered before the setter shows blanks rather
     * than null.
     */
    var nickname = ""
    var blandName = ""
    var modelName = ""
    var modelCodeName = ""

    /**
     * コンストラクタ
     * @param belovedCarInfoEditPublishSubject 愛車編集ボタン押下時サブジェクト
     */
    constructor(belovedCarInfoEditPublishSubject: PublishSubject<Unit>) {
        this.belovedCarInfoEditPublishSubject = belovedCarInfoEditPublishSubject
    }

    /**
     * Responseデータをセットする
     */
    fun setGarageResponseData(nickname: String, blandName: String, modelName: String, modelCodeName: String, isShowEditButton: Boolean) {
        this.nickname = nickname
        this.blandName = blandName
        this.modelName = modelName
        this.modelCodeName = modelCodeName
        this.isShowEditButton = isShowEditButton
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_CAR_NAME_ITEM_VIEW_TYPE
    }
}
