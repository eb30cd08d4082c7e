package jp.co.garlalio.minkara.minkarakt.model

/**
 * メッセージリスト再取得イベント
 */
data class MessageListReloadEvent(
    /**
     * ユニット
     */
    val unit: Void?
)
