/*
 * Formats a nullable Calendar as year/month/day text.
 */
@file:JvmName("ExtCalendarKt")

package jp.co.garlalio.minkara.minkarakt.extension

import java.util.Calendar

/**
 * Null gives an empty string. MONTH is zero-based, so 0 prints as 1, and nothing is zero-padded.
 */
fun Calendar?.format() =
        if (this == null) {
            ""
        } else {
            "${get(Calendar.YEAR)}/${get(Calendar.MONTH) + 1}/${get(Calendar.DAY_OF_MONTH)}"
        }
