/*
 * Converts between Date objects and date strings in the fixed patterns declared here, and turns
 * elapsed time into relative labels such as "X seconds ago". Parsing and formatting go through
 * toDate and toString, which create a new SimpleDateFormat on each call and return null on empty
 * or bad input. format(String, String, String) validates with checkDateFormat before parsing, so
 * the input must match its pattern exactly. The two Context overloads of format and
 * changeTimelineFormat measure the gap from System.currentTimeMillis() and choose a seconds,
 * minutes, hours or plain-date output from fixed thresholds.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.co.garlalio.minkara.minkara.R;

/**
 * 日付関連ユーティリティ
 */
public class DateUtils {

    /**
     * SimpleDateFormat patterns used by the methods below and by callers; the suffix tells the
     * separator style, e.g. FORMAT_YYYYMMDDHHMMSS_HYPHEN yields "yyyy-MM-dd HH:mm:ss".
     */
    public static final String FORMAT_HHMM = "HHmm";
    public static final String FORMAT_HHMM_COLON = "HH:mm";
    public static final String FORMAT_HHMMSS = "HHmmss";
    public static final String FORMAT_MMDDHHMM_HYPHEN = "MM/dd HH:mm";
    public static final String FORMAT_MMDD_SLASH = "MM/dd";
    public static final String FORMAT_YYMMDDHHMM_SLASH = "yy/MM/dd HH:mm";
    public static final String FORMAT_YYYYMM = "yyyyMM";
    public static final String FORMAT_YYYYMMDD = "yyyyMMdd";
    public static final String FORMAT_YYYYMMDDHHMM = "yyyyMMddHHmm";
    public static final String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String FORMAT_YYYYMMDDHHMMSSSSS = "yyyyMMddHHmmssSSS";
    public static final String FORMAT_YYYYMMDDHHMMSSS_HYPHEN = "yyyy-MM-dd HH:mm:ss.S";
    public static final String FORMAT_YYYYMMDDHHMMSS_HYPHEN = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YYYYMMDDHHMMSS_SLASH = "yyyy/MM/dd HH:mm:ss";
    public static final String FORMAT_YYYYMMDDHHMM_HYPHEN = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YYYYMMDDHHMM_SLASH = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_YYYYMMDDHH_HYPHEN = "yyyy-MM-dd HH";
    public static final String FORMAT_YYYYMMDD_HYPHEN = "yyyy-MM-dd";
    public static final String FORMAT_YYYYMMDD_JP = "yyyy年MM月dd日";
    public static final String FORMAT_YYYYMMDD_SLASH = "yyyy/MM/dd";

    /**
     * Bounds in the same hyphen-and-colon layout as FORMAT_YYYYMMDDHHMMSS_HYPHEN, so they can be
     * compared or stored alongside strings from getSystemDate.
     */
    public static final String MIN_DATE = "0000-00-00 00:00:00";
    public static final String MAX_DATE = "9999-12-31 23:59:59";
    /**
     * Starts with a space so that appending it to a "yyyy-MM-dd" string gives the full "yyyy-MM-dd
     * HH:mm:ss" layout.
     */
    public static final String ZERO_TIME = " 00:00:00";

    /**
     * システム時間を取得する
     *
     * @return システム時間
     */
    public static String getSystemDate() {
        // Uses the device default time zone, since Calendar.getInstance() and SimpleDateFormat
        // both take it.
        return toString(Calendar.getInstance().getTime(), FORMAT_YYYYMMDDHHMMSS_HYPHEN);
    }

    /**
     * システム時間を取得する(時間は00:00:00をセットする)
     *
     * @return システム時間
     */
    public static String getSystemDateZeroTime() {
        // Round-trips the current time through the date-only pattern to drop the time part, then
        // appends ZERO_TIME; the result matches FORMAT_YYYYMMDDHHMMSS_HYPHEN with the clock at
        // midnight.
        return format(getSystemDate(), FORMAT_YYYYMMDDHHMMSS_HYPHEN, DateUtils.FORMAT_YYYYMMDD_HYPHEN) + DateUtils.ZERO_TIME;
    }

    /**
     * date型を指定フォーマット文字列に変換する
     *
     * @param base   日付
     * @param format フォーマット
     * @return 文字列に変換した日付
     */
    public static String toString(Date base, String format) {
        // Returns null, not an empty string, when the date is null or the pattern is empty.
        String buff = null;

        if (base == null || StringUtils.isEmpty(format)) {
            return buff;
        }

        // A new formatter per call, because SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        SimpleDateFormat s = new SimpleDateFormat(format);
        buff = s.format(base);

        return buff;
    }

    /**
     * 日付文字列をDate型に変換する
     *
     * @param base   日付文字列
     * @param format フォーマット
     * @return Date型に変換した日付
     */
    public static Date toDate(String base, String format) {

        Date date = null;

        // Empty input or a pattern that does not parse both yield null, so callers need only one
        // null check.
        if (StringUtils.isEmpty(base) || StringUtils.isEmpty(format)) {
            return date;
        }

        SimpleDateFormat s = new SimpleDateFormat(format);
        try {
            // parse(String) reads from the start and may stop before the end, so trailing text is
            // accepted here; format() calls checkDateFormat first to rule that out.
            date = s.parse(base);
        } catch (ParseException e) {
            return null;
        }

        return date;
    }

    /**
     * 日付をフォーマット指定して変換
     *
     * @param date 入力日付
     * @param in   入力Date形式
     * @param out  出力Date形式
     * @return 指定フォーマットの日付文字列
     */
    public static String format(String date, String in, String out) {
        // Fails with "" rather than null, unlike toString, when the date is empty, does not fit
        // the pattern exactly, or cannot be parsed; a null output pattern still makes toString
        // return null.
        String formated = "";

        // パタン判定
        if (StringUtils.isEmpty(date) || StringUtils.isEmpty(in) || !checkDateFormat(date, in)) {
            return "";
        }

        Date d = toDate(date, in);
        if (d == null) {
            return "";
        }
        formated = toString(d, out);
        return formated;
    }

    // 投稿日時用フォーマット
    public static String format(Context c, String date) {
        // Defaults to the "yyyy/MM/dd HH:mm:ss" layout for post timestamps.
        return format(c, date, FORMAT_YYYYMMDDHHMMSS_SLASH);
    }

    // 投稿日時用フォーマット
    public static String format(Context c, String date, String formatter) {
        // A string that does not parse is returned as it was given, so the caller always gets
        // something to display.
        Date d = toDate(date, formatter);
        if (d == null) {
            return date;
        }
        String res = "";
        // Milliseconds from the post time to now; a negative value means the post time is in the
        // future.
        long gap = System.currentTimeMillis() - d.getTime();
        if (gap > 86400000) { //1日を超えている場合は日付文字列だけ返す
            res = date;
        } else if (gap > 3600000) { //1日以内
            // Example: a gap of 5,400,000 ms (90 minutes) passes the 3,600,000 check and gives 1
            // hour; exactly 86,400,000 ms still lands here as 24.
            long hour = gap / 3600000;
            res = String.format(c.getString(R.string.draft_hour_gap), hour);
        } else if (gap > 60000) { //1時間以内
            long minute = gap / 60000;
            res = String.format(c.getString(R.string.draft_gap), minute);
        } else if (gap >= 0) { //1分以内
            // Integer division truncates, so 59,999 ms shows as 59 seconds and exactly 60,000 ms
            // also lands here as 60.
            long second = gap / 1000;
            res = String.format(c.getString(R.string.draft_second_gap), second);
        } else {
            // Future timestamps fall through to the raw string instead of a negative count.
            res = date;
        }
        return res;
    }

    /**
     * 日付文字列と書式の妥当性チェック
     *
     * @param date   日付文字列
     * @param format 書式
     * @return true 妥当な日付文字列と書式、false 上記以外
     */
    public static boolean checkDateFormat(String date, String format) {

        // 文字列と書式の長さが異なる場合は抜ける
        if (date.length() != format.length()) return false;

        // 日付文字列の確認
        SimpleDateFormat fo = new SimpleDateFormat(format);
        // Parsing with a ParsePosition returns null on failure instead of throwing, which lets the
        // check return false directly.
        Date d = fo.parse(date, new ParsePosition(0));
        // Formatting back and comparing rejects inputs the lenient parser accepted but changed,
        // such as day 30 of February rolling into March, and values that are not zero-padded like
        // the pattern; the length check above already requires the same character count as the
        // pattern, so null arguments throw there.
        if (d == null) return false;
        // 変換した日付By書式から変換元日付文字列
        String ret = fo.format(d);
        // 変換元日付文字列とreformatの不一致で　false
        if (!date.equals(ret)) return false;

        // Only a string equal to its own reformatted value reaches this point.
        return true;
    }


    /**
     * 日付が未来なのか否かを返す
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return true未来、false過去
     */
    public static boolean isFuture(int year, int month, int day) {
        // yyyyMMdd形式の数値に変換
        String m = month < 10 ? String.format("%02d", month) : String.valueOf(month);
        // Month and day are zero-padded to two digits so the joined yyyyMMdd string compares
        // correctly as an integer; month 3 and day 7 become "03" and "07".
        String d = day < 10 ? String.format("%02d", day) : String.valueOf(day);
        // The eight-digit result fits comfortably in an int for Integer.parseInt below.
        String targetDate = StringUtils.concat(year, m, d);

        // システム時間から月日を取得
        Calendar c = Calendar.getInstance();
        m = c.get(Calendar.MONTH) < 10 ? String.format("%02d", c.get(Calendar.MONTH)) : String.valueOf(c.get(Calendar.MONTH));
        d = c.get(Calendar.DATE) < 10 ? String.format("%02d", c.get(Calendar.DATE)) : String.valueOf(c.get(Calendar.DATE));
        String systemDate = StringUtils.concat(c.get(Calendar.YEAR), m, d);

        // 判定
        if (Integer.parseInt(targetDate) > Integer.parseInt(systemDate)) {
            // Strictly greater, so the same day as the comparison value counts as not future.
            return true;
        }

        return false;
    }

    /**
     * タイムライン用に投稿日時をフォーマット変換
     * 1分未満     ⇒　 (X秒前)
     * 1時間未満   ⇒　 (X分前)
     * 24時間未満  ⇒　 (X時間前)
     * それ以前    ⇒　MM/dd HH:mm
     * 未来の日時  ⇒　空文字
     * @return 変換後の日時
     */
    public static String changeTimelineFormat(long timeline_date) {

        // 現在日時取得
        long now_date = System.currentTimeMillis();

        // 積算で経過時間取得（秒）
        long time_def = (now_date - timeline_date) / 1000;

        // Future times give an empty string rather than a negative count.
        if (time_def < 0) { // 現時点より先の日時であれば空で返す
            return "";
        }

        if (time_def < 60) { // 1分未満であれば(X秒前)
            return " (" + time_def + "秒前)";
        } else if (time_def < 3600) { // 60分未満であれば、(X分前)
            return " (" + (time_def / 60) + "分前)";
        } else if (time_def < 86400) { // 24時間未満であれば(X時間前)
            // Example: 7,500 seconds is at least 3,600 and under 86,400, so 7500 / 60 / 60 = 2
            // gives " (2時間前)".
            return " (" + (time_def / 60 / 60) + "時間前)";
        } else { // 24時間以上であればMM/dd HH:mm
            // From 86,400 seconds up the label is an absolute "MM/dd HH:mm" without the leading
            // space or parentheses of the relative forms.
            return DateUtils.toString(new Date(timeline_date), DateUtils.FORMAT_MMDDHHMM_HYPHEN);
        }
    }

}
