/*
 * Remote Config parameters, each pairing a server key with the value used before a fetch.
 * defaultValue is typed Any and mixes Booleans and Strings, so a reader learns the expected type
 * from the default. The four flags default to true.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * RemoteConfigのパラメータ
 * @param key : パラメータ名
 * @param defaultValue : 取得前に使う値
 */
enum class RemoteConfigType(val key: String, val defaultValue: Any) {
    // 新しい詳細画面を表示するか
    SHOW_NEW_DETAIL("show_new_detail", true),
    // いいね数からいいねしたユーザー一覧へ遷移するか
    LINK_LIKE_COUNT_TO_LIKE_LIST("link_like_count_to_like_list", true),
    // いいねユーザー一覧にフォローボタンを表示するか
    FOLLOW_LIKE_LIST("follow_like_list", true),
    // いいねユーザー一覧に愛車名を表示するか
    BELOVED_CAR_TO_LIKE_LIST("beloved_car_to_like_list", true),
    // 自己紹介の入力例
    PROFILE_INTRODUCTION_SAMPLE("profile_introduction_sample", ""),
    // 満足度アンケートのバージョン(空の場合は表示しない)
    USER_SATISFACTION_ANDROID("user_satisfaction_android", ""),
    // 車種トップの整備手帳キーワード(JSON配列)
    CAR_TOP_NOTE_KEYWORDS("car_top_note_keywords", ""),
    CAR_TOP_NOTE_KEYWORDS_TITLE("car_top_note_keywords_title", ""),
    // コメントを促すメッセージ
    COMMENT_PROMOTION_MSG_GARAGE("comment_promotion_msg_garage", ""),
    COMMENT_PROMOTION_MSG_NOTE("comment_promotion_msg_note", ""),
    COMMENT_PROMOTION_MSG_PARTS("comment_promotion_msg_parts", "")
}
