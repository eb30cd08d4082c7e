/*
 * Turns a JSON period with optional startDate and endDate strings into epoch-millisecond bounds.
 * fromJson reads both strings and hands them to the constructor, which parses each one through
 * validateDateStr with the shared pattern.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PeriodInfo {
    public final Long startTime;
    public final Long endTime;
    /**
     * The pattern has no zone part and the formatter sets no time zone, so dates are read in the
     * device's default zone.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public PeriodInfo(String startDateStr, String endDateStr, SimpleDateFormat formatter) throws ParseException {
        // The end date is parsed first, so if both are malformed, the ParseException reports the
        // end date.
        endTime = validateDateStr(endDateStr, formatter);
        startTime = validateDateStr(startDateStr, formatter);
    }

    public static Long validateDateStr(final String dateStr, final SimpleDateFormat formatter) throws ParseException {
        // A missing or empty date gives null, leaving that side of the period open.
        if (dateStr == null || dateStr.isEmpty()) return null;
        return formatter.parse(dateStr).getTime();
    }

    public static PeriodInfo fromJson(final JSONObject json) throws ClassCastException, JSONException, ParseException {
        if (json == null) return null;

        String startDate = json.isNull("startDate")? null : json.getString("startDate");
        String endDate = json.isNull("endDate")? null : json.getString("endDate");
        return new PeriodInfo(startDate, endDate, sdf);
    }
}
