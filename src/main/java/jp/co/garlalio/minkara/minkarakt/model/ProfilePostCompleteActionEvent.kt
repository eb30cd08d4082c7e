package jp.co.garlalio.minkara.minkarakt.model

/**
 * 投稿完了イベント
 */
data class ProfilePostCompleteActionEvent(

    /**
     * ユニット
     */
    val unit: Void?
)
