/*
 * Reads a summary entry's id, displayCondition, title, message and buttons from JSON. In lenient
 * mode, each missing or null field becomes null and missing buttons give an empty list; with
 * requireKey, every field must be present and non-null.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator;

import static jp.co.weltalin.android.forceupdate.jsonvalidator.CheckCondition.checkJsonOrNull;
import static jp.co.weltalin.android.forceupdate.jsonvalidator.CheckCondition.checkStrOrNull;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.ButtonInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Summary {
    public final String id;
    public final JSONObject displayConditionObj;
    public final String title;
    public final String message;
    public final List<ButtonInfo> buttons;

    public Summary(JSONObject json) throws JSONException {
        this(json, false);
    }
    public Summary(JSONObject json, boolean requireKey) throws JSONException {
        this.id = checkStrOrNull(json, "id", requireKey);
        this.displayConditionObj = checkJsonOrNull(json, "displayCondition", requireKey);
        this.title = checkStrOrNull(json, "title", requireKey);
        this.message = checkStrOrNull(json, "message", requireKey);
        this.buttons = new ArrayList();
        // When requireKey is true, getJSONArray throws for a missing buttons key, and an empty
        // array is rejected too, so "buttons": [] fails only when requireKey is true.
        if (requireKey || !json.isNull("buttons")) {
            JSONArray buttonsArray = json.getJSONArray("buttons");
            if (requireKey && buttonsArray.length() == 0) {
                throw new JSONException("Your buttons is empty...");
            }
            for (int i = 0; i < buttonsArray.length(); i++) {
                // requireKey is passed down, so each button is validated in the same mode as the
                // summary.
                this.buttons.add(ButtonInfo.fromJson(buttonsArray.getJSONObject(i), requireKey));
            }
        }
    }
}
