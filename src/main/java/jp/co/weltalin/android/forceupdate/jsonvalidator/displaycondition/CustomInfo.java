package jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed custom condition: every key of the "custom" object with its value as text. The library
 * does not judge it; a CustomChecker may read it.
 */
public class CustomInfo {
    public final Map<String, String> innerMap;

    public CustomInfo(final Map<String, String> innerMap) {
        this.innerMap = innerMap;
    }

    /**
     * Returns null for a null object. A JSON null value is kept as null.
     */
    public static CustomInfo fromJson(final JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.isNull(key) ? null : json.getString(key));
        }
        return new CustomInfo(map);
    }
}
