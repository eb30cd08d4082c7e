package jp.co.garlalio.minkara.minkarakt.model.enums

//プリファレンスキー
enum class PrefKey {
    //下書きを自動保存するキー
    KEY_AUTO_SAVE_DRAFT,

    //パーツレビューの下書き保存
    KEY_PARTS_REVIEW_DRAFT,

    //パーツレビューの閲覧回数
    KEY_PARTS_REVIEW_BROWSE_NUM,

    //パーツレビュー投稿案内の最終表示日を管理するためのキー
    KEY_PARTS_POST_PROMOTION_CHECK_DATE,

    //次回表示しない
    KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW,

    //パーツ投稿ポップアップが表示されたかを管理
    KEY_PARTS_POST_PROMOTION_IS_SHOWED,

    //通知のリクエストコードとID
    PREF_KEY_NOTIFICATION_REQUEST_CODE_AND_ID,

    //パーツ・整備手帳タブが表示されたかを管理
    KEY_PARTS_NOTE_TAB_IS_SHOWED,

    //新規登録日
    PREF_KEY_NEW_REGISTER_DATE,

    //通知リストでの通知アピール日
    PREF_KEY_NOTIFY_APPEAL_IN_NOTIFICATION_LIST_DATE,

    //複数車種検索サジェストが表示されたかを管理
    PREF_KEY_MULTIPLE_CAR_SEARCH_SUGGEST_IS_SHOWED,

    //複数車種検索サジェスト表示時のリリースバージョン
    PREF_KEY_MULTIPLE_CAR_SEARCH_SUGGEST_IS_SHOWED_RELEASE_VERSION,

    //ミュートユーザー
    PREF_KEY_MUTE_USER;
}
