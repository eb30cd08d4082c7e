package jp.co.garlalio.minkara.minkarakt.model

/**
 * グループ投稿イベント
 */
data class OnGroupPostEvent(
    /**
     * グループID
     */
    val groupId: String
)
