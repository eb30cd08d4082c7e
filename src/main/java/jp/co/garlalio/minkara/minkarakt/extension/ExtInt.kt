/*
 * Turns integers into display strings, either with grouping or with a thousands suffix.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import java.text.NumberFormat

import kotlin.jvm.JvmStatic

object ExtInt {

    @JvmStatic
    fun formatNumber(number:Int?):String = number?.formatNumber() ?: ""

}

fun Int.formatNumber(): String = this.toString().formatNumber()

/**
 * Values up to 9,999 stay as they are; larger ones are truncated to thousands, so 12,345 becomes
 * "12K".
 */
fun Int.killoString(): String {
    return if (this <= 9999) {
        this.toString()
    } else {
        "${this / 1000}K"
    }
}

fun Int.formatKiloString(): String {
    return try {
        val formatter = NumberFormat.getNumberInstance()
        if (this <= 9999) {
            formatter.format(this.toDouble())
        } else {
            // Same split as killoString, but the default-locale formatter adds grouping, so 9,999
            // may show as "9,999".
            formatter.format((this / 1000).toDouble()) + "K"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}
