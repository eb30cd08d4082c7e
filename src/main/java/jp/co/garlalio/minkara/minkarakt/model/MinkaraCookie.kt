/*
 * Prepares the WebView cookie store for the site. It always enables cookies and sets a sb-closed
 * cookie on the home URL. When the user is logged in, it also puts the login cookie on both the
 * home and ID root URLs, and a CVMU cookie with the user ID on the home URL. removeCookie clears
 * every cookie.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.content.Context
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import kotlin.jvm.JvmStatic

/**
 * Cookie関連クラス
 */
object MinkaraCookie {
    /**
     * Cookieのセット
     *
     * @param applicationContext アプリケーションコンテキスト
     * @return void
     */
    @JvmStatic
    fun setCookie(applicationContext: Context) {
        CookieSyncManager.createInstance(applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val homeUrl = SystemState.URL_HOME
        if (PrefUtils.isLogin(applicationContext)) {
            val cookieNickName = CommonUtils.getLoginCookie(applicationContext)
            cookieManager.setCookie(homeUrl, cookieNickName)

            val optout = "CVMU=" + PrefUtils.getUserId(applicationContext) + ";"
            cookieManager.setCookie(homeUrl, optout)
            cookieManager.setCookie(SystemState.URL_ID_ROOT, cookieNickName)
        }
        val carviewId = "sb-closed=true;"
        cookieManager.setCookie(homeUrl, carviewId)
    }

    /**
     * Cookieの削除
     *
     * @return void
     */
    @JvmStatic
    fun removeCookie() {
        val cookieManager = CookieManager.getInstance()
        // removeAllCookies runs asynchronously, and the empty callback ignores whether anything
        // was removed.
        cookieManager.removeAllCookies { }
    }
}
