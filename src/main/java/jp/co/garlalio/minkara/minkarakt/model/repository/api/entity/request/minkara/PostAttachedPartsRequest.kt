package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

/**
 *
 * パーツデータを登録します.
 *
 */
class PostAttachedPartsRequest(
    var categoryList: String?,
    var partsId: Long?,
    var userCarId: Long?
)
