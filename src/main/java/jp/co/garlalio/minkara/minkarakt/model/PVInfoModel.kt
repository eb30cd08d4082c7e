package jp.co.garlalio.minkara.minkarakt.model

/**
 * PV送信用モデルクラス
 *
 */
open class PVInfoModel(
    var sreenName: String?,
    val className: String?,
    val tab: String?,
    val carMakerId: String?,
    val carMakerName: String?,
    val carModelId: String?,
    val carModelName: String?,
    val carModelCodeId: String?,
    val carModelCodeName: String?,
    val carContentsName: String?,
    val partsCategoryL: String?,
    val partsCategoryS: String?,
    val noteCategoryL: String?,
    val noteCategoryM: String?,
    val noteCategoryS: String?,
    val contentsUserId: String?,
    val contentsUserCarId: String?,
    val contentsId: String?,
    val loginUserid: String?,
    val keyword: String?,
    val carMakers: String?,
    val carModels: String?
)
