package jp.co.garlalio.minkara.minkarakt.model

/**
 * ログインイベント
 */
data class OnLoginEvent(

    /**
     * ユニット
     */
    val unit: Void?
)
