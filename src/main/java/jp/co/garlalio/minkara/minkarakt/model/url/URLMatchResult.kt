/*
 * Pairs the matched pattern, kept in urlString rather than the URL itself, with the values
 * extracted from the URL.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

data class URLMatchResult(
    val urlString: String,
    val values: Map<String, Any>,
)
