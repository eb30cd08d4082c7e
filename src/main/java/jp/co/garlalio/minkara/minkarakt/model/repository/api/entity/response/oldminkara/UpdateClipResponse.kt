package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * リンククリップ保存・削除
 */
class UpdateClipResponse : OldMinkaraResponseBase() {
    // 保存したクリップのID
    var id: Int = 0
}
