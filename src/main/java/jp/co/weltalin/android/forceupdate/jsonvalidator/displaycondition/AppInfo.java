/*
 * Reads an app-version condition from a JSON object into a holder with an optional min, max and
 * version list. fromJson passes the object to CheckCondition's parsing helpers and stores their
 * results unchanged; App.fromJson turns the result into an App.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition;

import java.util.List;

import jp.co.weltalin.android.forceupdate.jsonvalidator.CheckCondition;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    public final Integer min;
    public final Integer max;
    public final List<Integer> versionList;

    public AppInfo(final Integer min, final Integer max,
                   final List<Integer> versionList) {
        this.min = min;
        this.max = max;
        this.versionList = versionList;
    }

    public static AppInfo fromJson(JSONObject json)
            throws ClassCastException, JSONException, NumberFormatException {
        // A null object gives null rather than an AppInfo with all fields null.
        if (json == null) {
            return null;
        }

        Integer min = CheckCondition.parseIntegerOrNull(json, "min");
        Integer max = CheckCondition.parseIntegerOrNull(
                json,
                "max"
        );
        List<Integer> versionList = CheckCondition.parseIntegerListOrNull(json);

        return new AppInfo(min, max, versionList);
    }
}
