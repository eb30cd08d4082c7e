/*
 * String helpers for prefix stripping, comma grouping, URL extraction, date parsing and
 * formatting, and reading a stored encrypted value. The JvmName annotation exposes them to Java as
 * static methods of ExtStringKt. The URL work is layered: urlRegexp supplies the pattern,
 * urlPattern collects the matches, and splitUrlPattern cuts the text around them. Every date
 * helper uses SimpleDateFormat with Locale.JAPAN and turns a ParseException into null, 0 or an
 * empty string instead of throwing.
 */
@file:JvmName("ExtStringKt")

package jp.co.garlalio.minkara.minkarakt.extension

import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.TextUtils

import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.StringUtils

/**
 * Drops searchString only when the text begins with it, and only once; "abab" with "ab" gives
 * "ab".
 */
fun String.subStringMatchHead(searchString: String): String {
    val index = this.indexOf(searchString)
    val returnString: String = this
    if (index == 0) {
        return this.substring(searchString.length)
    }
    return returnString
}
fun String.toDate(formatString: String): Date? {
    val sdf = SimpleDateFormat(formatString, Locale.JAPAN)
    return try {
        sdf.parse(this)
    } catch (e: ParseException) {
        null
    }
}
/**
 * Inserts a comma after every digit that is followed by a multiple of three digits up to the end,
 * so "1234567" becomes "1,234,567". When there is a dot, only the integer part is grouped, so
 * "1234.5" becomes "1,234.5". Empty text gives an empty string.
 */
fun String.formatNumber(): String {
    var fraction = ""
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    var formatedValue: String;
    if (this.indexOf(".") < 0){
        formatedValue = this.replace("(\\d)(?=(\\d{3})+$)".toRegex(),"$0,")
    }else {
        val separate = this.split ("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        formatedValue = separate[0].replace("(\\d)(?=(\\d{3})+$)".toRegex(),"$0,")
        fraction = "." + separate[1]
    }


    return formatedValue + fraction
}
fun String?.kiloString(): String {
    // Null or non-integer text counts as 0 before the Int formatter runs.
    val intValue = this?.toIntOrNull() ?: 0
    return intValue.killoString()
}

fun String?.formatKiloString(): String {
    val intValue = this?.toIntOrNull() ?: 0
    return intValue.formatKiloString()
}

fun String.Companion.urlRegexp(): String = "h?ttps?:\\/\\/[-_.!'()*;/?:@&=+\$,%#~a-zA-Z0-9]+"

/**
 * Matches are collected case-insensitively in text order, with duplicates kept.
 */
fun String.urlPattern(): List<String> {
    val urls = ArrayList<String>()
    val pattern = Pattern.compile(String.urlRegexp(), Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        urls.add(matcher.group())
    }
    return urls
}

fun String.splitUrlPattern(): List<Pair<String?, String>> {
    val dataList = mutableListOf<Pair<String?, String>>()
    val urlList: List<String> = this.urlPattern()
    if (urlList.isEmpty()) {
        dataList.add(Pair(null, this))
    } else {
        var tmpText = ""
        urlList.forEach { url ->
            try {
                // The first pass splits the whole string; later passes split only the remainder
                // after the previous URL.
                val list = if (tmpText.isEmpty()) this.split(url) else tmpText.split(url)
                dataList.add(Pair(url, list[0]))
                tmpText = list[1]
                // When the same URL occurs more than once, the split yields extra pieces; they are
                // rejoined with the URL so later occurrences stay in the remainder for the next
                // pass.
                list.withIndex().filter { (num, _) -> num > 1 }.map { value ->  value.value}.forEach {
                    tmpText += (url + it)
                }
            } catch(e: Exception) {
                Log.d("splitUrlPattern", e.message)
                tmpText = e.toString()
            }
        }
        dataList.add(Pair(null, tmpText))
    }
    return dataList
}



/**
 * Returns the decrypted KEY_UH value from the Minkara preferences, or an empty string when nothing
 * is stored or decryption throws.
 */
fun createUserName(context: Context): String {
    val prefs: SharedPreferences = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
    var uhStr: String = ""
    if (!StringUtils.isEmpty(prefs.getString("KEY_UH", ""))) {
        try {
            uhStr = CryptoUtil.decryptString(context, "KEY_UH")
        } catch (e: Exception) {

        }
    }
    return uhStr
}

/**
 * True only when the text parses as a URL whose protocol is http or https. Other protocols are
 * thrown as MalformedURLException, so both kinds of failure share the logging catch and return
 * false.
 */
fun String?.urlProtocolHttpOrHttps(): Boolean {
    return try {
        val url = URL(this)
        val protocol = url.protocol
        if (protocol != "http" && protocol != "https") {
            val exception = MalformedURLException(
                    "protocol is not http or https")
            throw exception
        }
        true
    } catch (e: MalformedURLException) {
        Log.e("string format err", e.toString())
        false
    }
}

/**
 * Strips the prefix repeatedly, so "aaab" with "a" gives "b". The prefix must be non-empty, since
 * every string starts with the empty string.
 */
fun String.removePrefixAll(prefix: String): String {
    var result = this
    while (result.startsWith(prefix)) {
        result = result.removePrefix(prefix)
    }
    return result
}

/**
 * Parses the text with prevPattern and formats it with nextPattern; null, empty or unparsable
 * input yields an empty string.
 */
fun String?.dateFormatPattern(prevPattern: String, nextPattern: String): String {
    if (this == null || this.isEmpty()) {
        return ""
    }
    return try {
        val date: Date = SimpleDateFormat(prevPattern, Locale.JAPAN).parse(this)
        val df = SimpleDateFormat(nextPattern, Locale.JAPAN)
        df.format(date)
    } catch (e: ParseException) {
        ""
    }
}

/**
 * Returns milliseconds since the epoch, read in the default time zone; 0 stands for null, empty or
 * unparsable input.
 */
fun String?.dateFormatPatternToLong(pattern: String): Long {
    if (this == null || this.isEmpty()) {
        return 0L
    }
    return try {
        val date = SimpleDateFormat(pattern, Locale.JAPAN).parse(this)
        date.time
    } catch (e: ParseException) {
        0L
    }
}

/**
 * Unlike the other date helpers, this one does not check for empty text; an empty string reaches
 * the parser, which fails, so the result is null.
 */
fun String?.dateFormatPatternToCalendar(pattern: String): Calendar? {
    if (this == null) {
        return null
    }
    return try {
        val df = SimpleDateFormat(pattern, Locale.JAPAN)
        val date: Date = df.parse(this)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar
    } catch (e: ParseException) {
        null
    }
}

fun String.toSpannableString(): SpannableString {
    return SpannableString(this)
}

/**
 * Only line feeds are removed; carriage returns stay.
 */
fun String.removeBreakLine(): String {
    return this.replace("\n", "")
}


/**
 * Counts days inclusively between two yyyy/MM/dd strings: the same day gives 1, the next day 2,
 * and an end date one day earlier gives 0. The millisecond gap is divided by one day and truncated
 * before 1 is added; null means a string failed to parse.
 */
fun String.dateDiff(dateToString: String): Int? {
    val beforeDate: String = this
    val format = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
    return try {
        val beforeDay = format.parse(beforeDate)
        val afterDay = format.parse(dateToString)
        val diff = afterDay.time - beforeDay.time
        (diff / (24 * 60 * 60 * 1000)).toInt() + 1
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns -1 for null or empty text. Any other text goes to toInt, which throws
 * NumberFormatException when it is not an integer.
 */
fun String?.castString2Int(): Int {
    return if (this != null && this.isNotEmpty()) {
        this.toInt()
    } else{
        -1
    }
}

// 関数の形で呼ぶ箇所用
@JvmName("castString2IntOf")
fun castString2Int(value: String?): Int = value.castString2Int()

/**
 * The Java names end in Of because each extension compiles to a static method with the same
 * parameters as its plain wrapper; without distinct JVM names the two would clash.
 */
@JvmName("dateDiffOf")
fun dateDiff(beforeDate: String, afterDate: String): Int? = beforeDate.dateDiff(afterDate)

@JvmName("removePrefixAllOf")
fun removePrefixAll(text: String, prefix: String): String = text.removePrefixAll(prefix)
