/*
 * Turns epoch millisecond values into Japanese date strings and relative-time labels such as 秒前,
 * 分前 and 時間前. compareToNow works on calendar fields in the default time zone, while the
 * getTimeSpan functions use elapsed seconds. The compareToNow binding adapter writes its label
 * into a TextView.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

object ExtLong {

    @JvmStatic
    @BindingAdapter("compareToNow")
    fun compareToNow(view: TextView, date: Long) {
        view.text = date.compareToNow()
    }
}

/**
 * Fixed to Tokyo time regardless of the device's time zone.
 */
fun Long.formatYYYYMMDD(): String = SimpleDateFormat("yyyy年M月d日", Locale.JAPAN).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
    .format(this)

fun Long.formatYYYYMMDDHHMM(): String = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.JAPAN).apply {
    timeZone = TimeZone.getTimeZone("Asia/Tokyo")
}.format(this)

fun Long.compareToNow():String{
    val now = Date()
    val other = Date(this)
    // Any difference in year or month, or a day-of-month gap other than 1, shows the full date.
    // The same day falls through to the hour, then minute, then second fields, so 15:10 now
    // against 13:50 gives "2時間前", because only the hour fields are compared.
    return if(now.year != other.year){
        SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getDefault()}.format(other)
    }else{
        if(now.month != other.month) {
            SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getDefault()}.format(other)
        }else{
            if(now.date != other.date) {
                if (now.date - other.date == 1) {
                    "昨日"
                }else{
                    SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getDefault()}.format(other)
                }
            }else{
                if(now.hours != other.hours) {
                    "${now.hours - other.hours}時間前"
                }else{
                    if(now.minutes != other.minutes) {
                        "${now.minutes - other.minutes}分前"
                    }else{
                        "${now.seconds - other.seconds}秒前"
                    }
                }
            }
        }
    }
}

fun Long.getTimeSpanShortest(): String {
    val currentCal = Calendar.getInstance(Locale.JAPAN)
    val currentTime = currentCal.timeInMillis
    val goalDate = Date(this)
    val goalTime = goalDate.time
    // Counts elapsed whole seconds; a future time gives a negative value and returns an empty
    // string.
    val diff = (currentTime - goalTime) / 1000

    return when {
        diff < 0 ->
            ""
        diff < 60 ->
            "${diff}秒前"
        diff < 60 * 60 ->
            "${diff / 60}分前"
        diff < 60 * 60 * 24 ->
            "${diff / 60 / 60}時間前"
        diff < 60 * 60 * 24 * 90 ->
            "${diff / 60 / 60 / 24}日前"
        // Between 90 and 365 days, months are counted as 30 days, so 100 days gives "3ヶ月前".
        diff < 60 * 60 * 24 * 365 ->
            "${diff / 60 / 60 / 24 / 30}ヶ月前"
        else ->
            "${diff / 60 / 60 / 24 / 365}年前"
    }
}

fun Long.getTimeSpanShortestOneYear(): String {
    val currentTime = Calendar.getInstance(Locale.JAPAN).timeInMillis
    val goalTime = Date(this).time
    val diff = (currentTime - goalTime) / 1000
    return when {
        diff < 0 ->
            ""
        diff < 60 ->
            "${diff}秒前"
        diff < 60 * 60 ->
            "${diff / 60}分前"
        diff < 60 * 60 * 24 ->
            "${diff / 60 / 60}時間前"
        diff < 60 * 60 * 24 * 30 ->
            "${diff / 60 / 60 / 24}日前"
        // From 30 days on, an absolute Tokyo date is shown, leaving out the year when the time is
        // within 365 days.
        diff < 60 * 60 * 24 * 365 ->
            SimpleDateFormat("M月d日").apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }.format(goalTime)
        else ->
            SimpleDateFormat("yyyy年M月d日").apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }.format(goalTime)
    }
}

fun Long?.isPast(): Boolean {
    // A null timestamp is never past.
    return if (this == null) {
        false
    } else {
        System.currentTimeMillis() > this
    }
}
