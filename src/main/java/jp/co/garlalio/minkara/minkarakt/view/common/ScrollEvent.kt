package jp.co.garlalio.minkara.minkarakt.view.common

/**
 * スクロール時のリスナ
 */
interface ScrollEvent {

    /**
     * スクロール位置が一番上まで来た
     * @param top スクロール位置が最上部についたか
     */
    fun onScrollTop(top: Boolean)

    /**
     * スクロール位置が一番下まで来た
     * @param bottom スクロール位置が最下部についたか
     */
    fun onScrollBottom(bottom: Boolean)
}
