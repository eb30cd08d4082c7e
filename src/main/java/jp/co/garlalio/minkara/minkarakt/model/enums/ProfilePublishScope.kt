package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * プロフィール項目の公開範囲
 * @param label : APIのstatus値
 */
enum class ProfilePublishScope(val label: String) {
    // 友達(相互フォロー)まで公開
    MUTUAL("mutual"),
    // 非公開
    PRIVATE("private")
}
