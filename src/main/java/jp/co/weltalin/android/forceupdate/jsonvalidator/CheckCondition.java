/*
 * Static helpers that read optional fields from an org.json JSONObject and return null when a key
 * is absent or holds JSON null. The requireKey overloads turn this off, so an absent key raises
 * JSONException. Summary and ValidDisplayCondition use these helpers to validate incoming JSON.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckCondition {

    private CheckCondition() {}

    @Nullable
    static JSONObject checkJsonOrNull(@NonNull JSONObject json, @NonNull String name)
            throws JSONException {
        return checkJsonOrNull(json, name, false);
    }

    @Nullable
    static JSONObject checkJsonOrNull(@NonNull JSONObject json, @NonNull String name, boolean requireKey)
            throws JSONException {
        // isNull is true both for a missing key and for an explicit null, so with requireKey each
        // case falls through to getJSONObject and throws: {"a":null} gives null by default but a
        // JSONException when the key is required.
        if (json.isNull(name) && !requireKey) {
            return null;
        } else {

            return json.getJSONObject(name);
        }
    }

    @Nullable
    static String checkStrOrNull(JSONObject json, String name) throws JSONException {
        return checkStrOrNull(json, name, false);
    }

    @Nullable
    static String checkStrOrNull(JSONObject json, String name, boolean requireKey) throws JSONException {
        if (json.isNull(name) && !requireKey) {
            return null;
        } else {
            return json.getString(name);
        }
    }

    @Nullable
    static Integer checkIntegerOrNull(JSONObject json, String name) throws JSONException {
        // Has no requireKey variant, so a missing or null field is always optional here.
        if (json.isNull(name)) {
            return null;
        } else {
            return json.getInt(name);
        }
    }

    @Nullable
    public static Integer parseIntegerOrNull(JSONObject json, String name)
            throws JSONException, NumberFormatException {
        String valueString = json.isNull(name) ? null : json.getString(name);
        // Reads the value as a string and then parses it, so {"n":"12"} yields 12 while
        // {"n":"1.5"} throws NumberFormatException.
        return (valueString != null) ? Integer.parseInt(valueString) : null;
    }

    @Nullable
    public static List<Integer> parseIntegerListOrNull(JSONObject json)
            throws JSONException, NumberFormatException {
        JSONArray listArray = json.isNull("list") ? null : json.getJSONArray("list");
        if (listArray != null) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < listArray.length(); i++) {
                // Each element must be a JSON string: ["1","2"] gives [1, 2], while a numeric
                // element fails the cast with ClassCastException. An absent "list" returns null,
                // not an empty list.
                list.add(Integer.parseInt((String) listArray.get(i)));
            }
            return list;
        }
        return null;
    }
}
