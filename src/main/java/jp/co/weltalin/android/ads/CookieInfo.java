/*
 * Carries four strings as plain properties with no checks: three login values and a package name.
 * Each is null until its setter runs, and nothing keeps the values consistent with one another.
 */
package jp.co.weltalin.android.ads;

/**
 * 他アプリの SharedCookieService から受け取ったログイン情報。
 */
public class CookieInfo {
    private String loginAppId;
    private String wssid;
    private String ecookie;
    private String packageName;

    public String getLoginAppId() {
        return loginAppId;
    }

    public void setLoginAppId(String loginAppId) {
        this.loginAppId = loginAppId;
    }

    public String getWssid() {
        return wssid;
    }

    public void setWssid(String wssid) {
        this.wssid = wssid;
    }

    public String getEcookie() {
        return ecookie;
    }

    public void setEcookie(String ecookie) {
        this.ecookie = ecookie;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** クッキーの値は出さない。 */
    @Override
    public String toString() {
        return "CookieInfo{packageName=" + packageName + "}";
    }
}
