package jp.co.garlalio.minkara.minkarakt.model

/**
 * ミュート削除イベント
 */
data class MuteDeleteEvent(
    /**
     * ユーザID
     */
    val userId : String
)
