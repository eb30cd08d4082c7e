/*
 * Holds process-wide mutable state in static fields: a live flag, per-kind counters, Google
 * Analytics toggles and the API base URLs. The URL fields stay null until setUrl() runs, so it
 * must be called before any code reads them. The no-argument setUrl() takes its domain from
 * getMinkaraDomain() and passes it to the private overload, which derives every URL from that one
 * domain.
 */
package jp.co.garlalio.minkara.minkara.state;

import jp.co.garlalio.minkara.minkara.constants.URLConst;

public class SystemState {

    public static boolean isLive;

    public static final int DB_VERSION = 15;

    public static int commentCnt;
    public static int followRequestCnt;
    public static int messageCnt;
    public static int draftCnt;
    public static int draftMessageCnt;
    public static int totalCnt;
    public static int notifyCnt;

    public static boolean showPromotionInMenu;

    public static String URL_MAIN;
    public static String URL_ID_API;
    public static String URL_HOME;
    public static String URL_ID_ROOT;
    public static String URL_FRONT_API;
    public static String DOMAIN_WEB;

    // 再投稿数
    public static int renewalDraftCount;

    // GA
    public static boolean showGAEvent;
    public static boolean showGAScreen;

    public static String debugDomain;

    /**
     * Forum層に対するAPIのベースURLをセットする
     * 　※ 引数なし版は、取得したドメインをセットする
     */
    public static void setUrl() {
        String domain = getMinkaraDomain();
        setUrl(domain);
    }

    /**
     * Forum層に対するAPIのベースURLをセットする
     *
     * @param domain ドメイン
     */
    private static void setUrl(String domain) {
        // Each URL below is built from this same domain, so DOMAIN_WEB and the URL fields always
        // agree after a call.
        DOMAIN_WEB = domain; // 各URLで使うドメインをセットする

        // API用のドメインをセット
        if (domain.contains("devhost.example")) {
            // In this branch the ID root and the front API point at fixed hosts, and the front API
            // uses plain http; only URL_HOME follows the given domain.
            URL_HOME = URLConst.HTTPS + "://" + domain + "/";
            URL_ID_ROOT = URLConst.HTTPS + "://snsid.devhost.example";
            URL_ID_API = URL_ID_ROOT + "/api/";
            URL_FRONT_API = "http://api-front-dev.livehost.example/";

        } else {
            URL_HOME = URLConst.HTTPS + "://" + domain + "/";
            URL_ID_ROOT = URLConst.HTTPS + "://id.livehost.example";
            URL_ID_API = URL_ID_ROOT + "/api/";
            // Outside the first branch, the front API path is appended to URL_HOME, so it shares
            // the web domain.
            URL_FRONT_API = URL_HOME + URLConst.PATH_MINKARA_FRONT_API;
        }
        // Assigned after both branches because it is URL_HOME plus "api/", so URL_HOME must
        // already be set.
        URL_MAIN = URL_HOME + "api/";
    }

    /**
     * 使用するドメイン値を取得する
     * @return ドメイン値（TEXT）
     */
    private static String getMinkaraDomain() {
        // Always returns the live-domain constant, so the no-argument setUrl() always builds the
        // live URLs.
        String domain = URLConst.DOMAIN_WEB_LIVE;

        return domain;
    }
}
