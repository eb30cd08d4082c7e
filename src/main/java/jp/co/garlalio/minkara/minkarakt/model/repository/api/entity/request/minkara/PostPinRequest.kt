package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

/**
 *
 * ピンデータを登録します.
 *
 */
class PostPinRequest(
    var contentId: Int,
    var contentType: String,
    var userCarId: Int
)
