/*
 * Parses one dialog button from JSON into a title, type and optional url. A link button whose url
 * fails isValidUrl is rejected with a JSONException. ForceUpdateDialog compares button types
 * against TYPE_DISMISS and TYPE_LINK to decide what a click does.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonInfo {
    public final String title;
    public final String url;
    public final String type;

    public static final String TYPE_DISMISS = "dismiss";
    public static final String TYPE_LINK = "link";

    public ButtonInfo(final String title, final String url, final String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public static ButtonInfo fromJson(final JSONObject json, boolean checkUrlPattern) throws ClassCastException, JSONException {
        // A missing or JSON-null title or type returns null instead of throwing.
        if (json == null || json.isNull("title") || json.isNull("type")) {
            return null;
        }
        String title = json.getString("title");
        String type = json.getString("type");
        String url = json.isNull("url")
                ? null
                : json.getString("url");
        // Only link buttons need a url, so a dismiss button or a button of any other type passes
        // without one.
        if (type.equals(TYPE_LINK) && !isValidUrl(url, checkUrlPattern)) {
            throw new JSONException("You must set valid url link if you use type \"link\".");
        }
        return new ButtonInfo(title, url, type);
    }

    static boolean isValidUrl(final String url, boolean checkPattern) {
        // Null or empty always fails. With checkPattern false, any other string passes. Otherwise
        // matches() requires the whole string to fit the pattern, so a value without a listed
        // scheme and "://" fails.
        if (url == null || url.isEmpty()) return false;
        if (!checkPattern) return true;

        Pattern pattern = Pattern.compile("^(https?|market|grpcs|ftp|file|gopher|telnet|whois|news)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }
}
