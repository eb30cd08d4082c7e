/*
 * Map key under which URLMatcher stores the text after the first "#" of a URL.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

object URLFragmentParameter {

    const val fragment = "fragment"
}
