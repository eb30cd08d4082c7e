package jp.co.garlalio.minkara.minkarakt.model

/**
 * 投稿完了イベント
 */
data class NotePostCompleteActionEvent(

    /**
     * ユニット
     */
    val unit: Void?
)
