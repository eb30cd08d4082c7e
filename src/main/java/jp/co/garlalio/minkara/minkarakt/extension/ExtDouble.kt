/*
 * Formats doubles with the default-locale NumberFormat and returns the caller's fallback string
 * whenever formatting throws.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import java.text.NumberFormat

fun Double.formatToString(maxFractionDigits: Int, minFractionDigits: Int, defaultValue: String): String {
    return try {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = maxFractionDigits
        format.minimumFractionDigits = minFractionDigits
        format.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue
    }
}

fun Double.formatToStringJp(maxFractionDigits: Int, minFractionDigits: Int, defaultValue: String): String {
    return try {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = maxFractionDigits
        format.minimumFractionDigits = minFractionDigits
        // Values from 100,000,000 up are shown in units of 億, and values from 10,000 up in units
        // of 万. With at most 1 fraction digit, 123,456,789 becomes "1.2 億" and 12,345 becomes "1.2
        // 万".
        if (this >= 100000000) {
            format.format(this.div(100000000)) + " 億"
        } else if (this >= 10000) {
            format.format(this.div(10000)) + " 万"
        } else {
            format.format(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue
    }
}
