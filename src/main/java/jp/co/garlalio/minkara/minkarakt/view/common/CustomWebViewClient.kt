/*
 * Intercepts navigation in the app's WebViews. URLUtils parses each URL into a URLBean, and its
 * urlId picks the handling: a comment reply runs a reply script through the JavaScript interface,
 * while comment and trackback deletion and the comment menu open a dialog through the listener.
 * Every other URL goes to URLUtils.doNextPageAction, whose result tells the WebView whether to
 * load it. A lost render process is reported instead of crashing the app.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.content.Context
import android.os.Bundle
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.co.garlalio.minkara.minkara.CommonCommentFragment
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.DialogConst
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.WebViewRenderingFailedEvent

open class CustomWebViewClient(
        private var context: Context,
        private var listener: CustomWebview.CustomWebviewListener?,
        private var minkaraJSInterface: MinkaraJavaScriptInterface?,
        private var resourceId: Int,
        private var isUrlWebview: Boolean) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        val bean: URLBean = URLUtils.parseUrl(context, url)

        when (bean.urlId) {
            URLBean.URLList.COMMENT_REPLY -> {
                callCommentReplyScript(bean, view)
            }
            // The dialog ids are passed through unchanged.
            URLBean.URLList.COMMENT_DELETE -> listener?.showDialogWithHookUrlBean(bean, DialogConst.COMMENT_DELETE)
            URLBean.URLList.TRACKBACK_DELETE -> listener?.showDialogWithHookUrlBean(bean, DialogConst.TRACKBACK_DELETE)
            URLBean.URLList.COMMENT_MENU_HOOK -> listener?.showDialogWithHookUrlBean(bean, DialogConst.COMMENT_MENU_HOOK)
            else -> return URLUtils.doNextPageAction(context, url, bean, true, isUrlWebview, resourceId)
        }
        // Returning true for the four handled ids stops the WebView from loading the URL itself,
        // even when listener is null and no dialog opens.
        return true
    }

    private fun callCommentReplyScript(urlBean: URLBean, view: WebView) {
        val bundle: Bundle = Bundle()
        bundle.run {
            putSerializable("KEY_URL_BEAN", urlBean)
            putString("KEY_COMMENT_REPLY", "")
        }

        val fragment = CommonCommentFragment()
        // The bundle and fragment are handed to the interface before the script runs, so they are
        // in place for its callback. The script builds its id from commentId: 42 gives
        // API.GetComment('comment_42').
        minkaraJSInterface?.run {
            setBundle(bundle)
            setFragment(fragment)
        }
        val url = "javascript:test.startReplyCommentActivityWithComment(API.GetComment('comment_" + urlBean.commentId + "'));"
        view.loadUrl(url)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        val userAgent = view?.settings?.userAgentString
        // The cast requires that this client is attached only to a CustomWebview; urlString
        // supplies the page address for the crash report.
        val url = (view as CustomWebview).urlString
        CrashlyticsUtil.sendWebViewCrashReport(userAgent, url)
        // Listeners on RxBus learn that the WebView can no longer render; the event is posted with
        // null as its argument.
        RxBus.post(WebViewRenderingFailedEvent(null))
        return true // no need to crash app
    }
}
