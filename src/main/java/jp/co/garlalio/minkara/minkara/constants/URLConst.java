package jp.co.garlalio.minkara.minkara.constants;

/**
 * URL定数
 */
public class URLConst {
    // スキーム
    public static final String HTTPS = "https";

    // 本番のWebドメイン
    public static final String DOMAIN_WEB_LIVE = "minkara.garlalio.co.jp";

    // フロントAPIのパス（URL_HOMEからの相対パス）
    public static final String PATH_MINKARA_FRONT_API = "frontapi/";
}
