/*
 * Hosts the Flutter keyword search screen on an engine from EngineBindings, which gets this
 * activity as both context and delegate plus the KeywordSearch route label. The keyword comes in
 * as an intent extra set by startActivity, is kept in a field, is exchanged with the Flutter side
 * through extraMethodHandler and is added to analytics in extraCustomDimension. onCreate attaches
 * the bindings after reading the extra, and onDestroy detaches them.
 */
package jp.co.garlalio.minkara.minkarakt.view.keywordsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType

class KeywordSearchActivity : FlutterActivity(), EngineBindingsDelegate {
    /**
     * Lazy, so the bindings and their engine are built on first use, by provideFlutterEngine or by
     * onCreate.
     */
    private val engineBindings: EngineBindings by lazy { EngineBindings(this, this, FlutterRoute.KeywordSearch.label) }
    /**
     * An empty string stands for no keyword; a missing extra also yields it.
     */
    private var keyword: String = ""

    companion object {
        private const val KEY_SEARCH_KEYWORD = "KEY_SEARCH_KEYWORD"

        fun startActivity(context: Context, keyword: String) {
            val intent =
                Intent(context, KeywordSearchActivity::class.java).apply {
                    putExtra(KEY_SEARCH_KEYWORD, keyword)
                }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()

        keyword = intent?.getStringExtra(KEY_SEARCH_KEYWORD) ?: ""
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            MethodChannelType.SetSearchKeyword.label -> {
                // Replies to Flutter with the keyword currently stored.
                result.success(keyword)
            }
            MethodChannelType.GetSearchKeyword.label -> {
                // Replaces the stored keyword; an argument that is not a String makes the cast
                // throw.
                keyword = call.arguments as String
            }
        }
    }

    override fun extraCustomDimension(builder: StringBuilder) {
        // With no keyword, neither analytics nor the builder is touched.
        if (keyword.isNotEmpty()) {
            AnalyticsUtils.setSearchKeyword(context, keyword)
            // For keyword "ab" this appends "検索キーワード: [ab]" followed by a newline.
            builder.append("検索キーワード: [" + keyword + "]\n")
        }
    }

}
