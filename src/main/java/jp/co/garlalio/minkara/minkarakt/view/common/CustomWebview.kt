/*
 * WebView subclass for the site's pages. init enables JavaScript and DOM storage and registers a
 * MinkaraJavaScriptInterface under the name test. It also installs the custom view and chrome
 * clients, passing the dialog listener and resourceId to the view client. The view remembers the
 * last URL loaded other than a javascript: one, and reports each scroll to an optional listener.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import jp.co.garlalio.minkara.minkara.bean.URLBean

/**
 * サイトのページを表示するWebView
 * init()でCustomWebViewClient・CustomWebChromeClient・JavaScriptインターフェース(test)を設定する
 */
class CustomWebview @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * フックしたURLのダイアログ表示を画面に依頼する
     */
    interface CustomWebviewListener {
        fun showDialogWithHookUrlBean(urlBean: URLBean, dialogId: Int)
    }

    /**
     * スクロール位置とスクロール可能な範囲を画面に通知する
     */
    interface OnWebViewScrollListener {
        fun setScrollRangeY(maxRange: Int)
        fun onWebViewScroll(scrollY: Int)
    }

    private var scrollListener: OnWebViewScrollListener? = null

    // 表示中のコンテンツのURL(クラッシュレポート用)
    private var contentUrl: String = ""
    val urlString: String
        get() = contentUrl

    /**
     * Replaces the remembered URL without loading anything.
     */
    fun setUrlString(urlString: String) {
        contentUrl = urlString
    }

    /**
     * @param resourceId 遷移先を表示するFragmentのID
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun init(listener: CustomWebviewListener?, scrollListener: OnWebViewScrollListener?, resourceId: Int) {
        // A null listener turns scroll reporting off.
        this.scrollListener = scrollListener
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        val jsInterface = MinkaraJavaScriptInterface()
        addJavascriptInterface(jsInterface, "test")
        webViewClient = CustomWebViewClient(context, listener, jsInterface, resourceId, false)
        webChromeClient = CustomWebChromeClient()
    }

    override fun loadUrl(url: String) {
        // javascript: URLs run script in the current page, so they leave the remembered content
        // URL unchanged.
        if (!url.startsWith("javascript:")) {
            contentUrl = url
        }
        super.loadUrl(url)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.let {
            // Both values are sent on every scroll change, so the listener gets the current
            // content height with each new top offset t.
            it.setScrollRangeY(computeVerticalScrollRange())
            it.onWebViewScroll(t)
        }
    }
}
