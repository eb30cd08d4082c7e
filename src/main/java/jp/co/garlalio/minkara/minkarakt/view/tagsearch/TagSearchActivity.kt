/*
 * Opens the tag-search screen as a Flutter activity and passes a keyword from the launching Intent
 * to the Flutter side over a method channel. The engine comes from EngineBindings, built lazily
 * for the TagSearch route. It is attached in onCreate after the keyword is read and detached in
 * onDestroy. Flutter calls extraMethodHandler to read or replace the keyword, and
 * extraCustomDimension adds a non-empty keyword to analytics output.
 */
package jp.co.garlalio.minkara.minkarakt.view.tagsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType

class TagSearchActivity : FlutterActivity(), EngineBindingsDelegate {

    companion object {
        private const val KEY_SEARCH_KEYWORD = "KEY_SEARCH_KEYWORD"

        fun startActivity(
            context: Context,
            keyword: String
        ) = context.startActivity(
            Intent(context, TagSearchActivity::class.java)
                .apply {
                    putExtra(KEY_SEARCH_KEYWORD, keyword)
                }
        )

        /**
         * Same as startActivity but with FLAG_ACTIVITY_NEW_TASK, which Android requires when
         * context is not an Activity; the assignment replaces any other flags.
         */
        fun startActivityNewTask(
            context: Context,
            keyword: String
        ) = context.startActivity(
            Intent(context, TagSearchActivity::class.java)
                .apply {
                    putExtra(KEY_SEARCH_KEYWORD, keyword)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
    }

    /**
     * An empty string means no keyword, and extraCustomDimension then skips analytics.
     */
    private var keyword = ""

    /**
     * Created on first access, whichever of provideFlutterEngine or onCreate comes first, so both
     * use the same instance.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this, this, FlutterRoute.TagSearch.label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()
        // A missing extra leaves keyword empty.
        intent?.getStringExtra(KEY_SEARCH_KEYWORD)?.let {
            this.keyword = it
        }
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context) = engineBindings.engine

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        // Methods are matched by their MethodChannelType label; any other method name falls to the
        // empty branch and is ignored.
        when (call.method) {
            MethodChannelType.SetSearchKeyword.label -> {
                // Replies to Flutter with the current keyword, which is empty if none was passed
                // in.
                result.success(keyword)
            }
            MethodChannelType.GetSearchKeyword.label -> {
                // Replaces the keyword with the string Flutter sends, so later calls to
                // extraCustomDimension report the new value.
                keyword = call.arguments as String
            }
            else -> {}
        }
    }

    override fun extraCustomDimension(sb: StringBuilder) {
        // For example, keyword "tire" sets the analytics search keyword and appends "検索キーワード:
        // [tire]" plus a newline to sb.
        if (keyword.isNotEmpty()) {
            AnalyticsUtils.setSearchKeyword(context, keyword)
            sb.append("検索キーワード: [$keyword]\n")
        }
    }
}
