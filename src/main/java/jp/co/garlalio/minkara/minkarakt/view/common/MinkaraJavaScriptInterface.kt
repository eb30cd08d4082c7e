/*
 * Bridge object whose annotated method can be called from page JavaScript once it is added to a
 * WebView. setBundle and setFragment must be called first. The JavaScript call then stores the
 * comment in the bundle and opens the fragment through App as a new screen.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.os.Bundle
import android.webkit.JavascriptInterface

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel

class MinkaraJavaScriptInterface {

    private var toFragment: BaseFragment? = null
    private var mBundle: Bundle? = null

    /**
     * ミンカラWebよりコメント返信を行う際の遷移先Activity
     * @param comment 返信したコメント
     */
    @JavascriptInterface
    fun startReplyCommentActivityWithComment(comment: String) {
        // Without a prior setBundle, the comment is dropped and the fragment receives null
        // arguments.
        mBundle?.putString("KEY_COMMENT_REPLY", comment)

        toFragment?.let { toFragment ->
            toFragment.arguments = mBundle
            val next = FragmentToActivityModel(toFragment, 0, null, false)
            App.getInstance().startActivity(App.context, next)
        }
    }

    internal fun setBundle(bundle: Bundle) {
        mBundle = bundle
    }

    internal fun setFragment(fragment: BaseFragment) {
        toFragment = fragment
    }
}
