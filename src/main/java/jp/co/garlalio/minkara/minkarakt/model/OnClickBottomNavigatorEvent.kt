package jp.co.garlalio.minkara.minkarakt.model

/**
 * ボトムナビゲータークリックイベント
 */
data class OnClickBottomNavigatorEvent(
    /**
     * タブタイプ
     */
    @JvmField val tabType: Int
)
