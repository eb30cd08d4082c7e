/*
 * Formats Date values as text with SimpleDateFormat patterns, using the default time zone unless
 * one is set.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Date.dateformat(format: String):String = SimpleDateFormat(format).format(this)
fun Date.dateformat():String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this)

/**
 * Formats the argument millis in GMT and ignores the receiver Date.
 */
fun Date.formatYYYYMMDD(date: Long):String = SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getTimeZone("GMT")}.format(date)

fun Date.formatYYYYMMDD(): String = SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
    .format(this)
