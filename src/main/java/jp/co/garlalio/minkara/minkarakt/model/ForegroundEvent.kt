package jp.co.garlalio.minkara.minkarakt.model

/**
 * フォアグラウンドになったことを通知するイベント用データモデル。
 */
data class ForegroundEvent(val str: String)
