/*
 * Static wrapper for Java callers around the String.formatNumber extension.
 */
package jp.co.garlalio.minkara.minkarakt.extension

object ExtString {
    /**
     * 数値を3桁カンマ属のString形式に変更
     */
    @JvmStatic
    fun formatNumber(number: String): String {
        return number.formatNumber()
    }
}
