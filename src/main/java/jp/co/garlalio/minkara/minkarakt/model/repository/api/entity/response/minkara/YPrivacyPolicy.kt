package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/**
 * Yahoo!登録状態
 *
 */
class YPrivacyPolicy {

    /** Yahoo!登録状態  1：未登録 2：連携未完了 3：登録完了（アカウント作成済み）  */
    var status: Int? = null

    /** プライバシーポリシーに同意した日時  */
    var agreementDate: String? = null

    /** ポリシーの改定によりユーザーが再同意した日時  */
    var revisionDate: String? = null
}
