/*
 * Process-wide registry mapping route patterns to factories that build a URLBean from matched
 * values and a Context; register must run before parse can find anything.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

import android.content.Context

import jp.co.garlalio.minkara.minkara.bean.URLBean

object URLNavigator {

    /**
     * mutableMapOf keeps insertion order, so parse tries patterns in registration order;
     * registering a pattern again swaps its factory but keeps its position.
     */
    private val urlBeanFactories = mutableMapOf<String, (Map<String, Any>, Context) -> URLBean>()

    fun register(
        urlPatterns: URLPatterns,
        factory: (Map<String, Any>, Context) -> URLBean
    ) {
        urlBeanFactories[urlPatterns.pattern] = factory
    }

    fun parse(urlString: String, context: Context): URLBean? {
        val matcher = URLMatcher()
        val urlMatchResult =
            matcher.match(urlString, urlBeanFactories.keys.toList()) ?: return null
        return urlBeanFactories[urlMatchResult.urlString]?.invoke(urlMatchResult.values, context)
    }
}
