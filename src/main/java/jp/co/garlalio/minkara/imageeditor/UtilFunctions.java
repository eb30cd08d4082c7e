/*
 * Static helpers for converting date text between patterns, sizing in pixels from dp, showing and
 * hiding the soft keyboard, and measuring the distance and angle between two points.
 */
package jp.co.garlalio.minkara.imageeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilFunctions {
    public static String dateFormat(String dateStr) {
        return dateFormat(dateStr, FORMAT_YYYYMMDDHHMMSS_HYPHEN, FORMAT_YYYYMMDDHHMMSS);
    }

    /**
     * Returns null when srcStr does not match fromFormat; with the default pair, a hyphenated
     * value with spaces and colons becomes the same fields run together as digits. Both patterns
     * use the default locale and time zone.
     */
    public static String dateFormat(String srcStr, String fromFormat, String toFormat) {
        Date srcDate = null;
        try {
            srcDate = new SimpleDateFormat(fromFormat).parse(srcStr);
            return new SimpleDateFormat(toFormat).format(srcDate);
        }
        catch (ParseException ex) {

            return null;
        }
    }

    public final static String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public final static String FORMAT_YYYYMMDDHHMMSS_HYPHEN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Current time in the hyphenated pattern, so its output can be passed straight into
     * dateFormat(String).
     */
    public static String getSystemDate() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();

        SimpleDateFormat simpfDate = new SimpleDateFormat(FORMAT_YYYYMMDDHHMMSS_HYPHEN);
        return simpfDate.format(date);
    }

    /**
     * dp convert pixel
     */
    public static int dpToPixel(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float density160 = 160.0F;
        // Scales by densityDpi over the 160 dpi baseline and truncates; for example, 10 dp at 480
        // dpi gives 10 * 3 = 30 pixels, and 1.5 dp at 240 dpi gives 2.25, cut to 2.
        return (int) (dp * (density / density160));
    }

    /**
     * show soft keyboard
     */
    public static void showSoftInput(Context context, View editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service there is no keyboard to show, so it returns quietly.
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * close soft keyboard
     */
    public static void closeSoftInput(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Uses the view's window token, so the view must be attached to a window; HIDE_NOT_ALWAYS
        // skips hiding a keyboard that was forced open.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Straight-line length between the points; for example, (0,0) to (3,4) gives 5.
     */
    public static double getDistance(double sx, double sy, double ex, double ey) {
        double X = ex - sx;
        double Y = ey - sy;
        return Math.sqrt(X * X + Y * Y);
    }

    /**
     * Angle from start to end point, in degrees
     */
    public static double getRadian(double sx, double sy, double ex, double ey) {
        // atan2 handles every quadrant and a zero x difference; for example, from (0,0) to (0,1)
        // gives 90 and to (-1,0) gives 180. The result lies between -180 and 180.
        return Math.atan2(ey - sy, ex - sx) * 180 / Math.PI;
    }
}
