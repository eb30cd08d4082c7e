/*
 * Turns an incoming URL into the first matching route pattern plus the values it carries. match
 * normalizes the URL through cleanUrl, then tries each pattern in list order, compiling it with
 * every placeholder replaced by a lazy group, and stops at the first full-string match. For that
 * pattern it fills one map in a fixed order: the cleaned URL under "url", then path placeholders,
 * query pairs and the fragment, so a later key of the same name overwrites an earlier one. The
 * class keeps no fields; the domain regex depends on SystemState.isLive at call time.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.URLUtils

class URLMatcher {

    /**
     * Returns null when no pattern matches, including for an empty list. Example:
     * "smart/userid/12/car/34/profile.aspx?pn=2" cleans to "userid/12/car/34/profile.aspx?pn=2",
     * which CAR_DETAIL matches, giving url, userId="12", belovedCarId="34" and pn="2".
     */
    fun match(urlString: String, patterns: List<String>): URLMatchResult? {
        val cleanUrlString = cleanUrl(urlString)
        patterns.forEach { pattern ->
            val regex = convertUrlPatternForMatch(pattern).toRegex()
            // matches requires the whole cleaned URL to fit, so a pattern without a trailing ".*"
            // rejects any extra path or query text.
            if (regex.matches(cleanUrlString)) {
                return URLMatchResult(
                    urlString = pattern,
                    values = mutableMapOf<String,Any>()
                        .apply {
                            put("url", cleanUrlString)
                            addPathParameter(cleanUrlString, pattern,this)
                            addQueryParameter(cleanUrlString, this)
                            addUrlFragmentParameter(cleanUrlString, this)
                        }
                )
            }
        }
        return null
    }

    private fun convertUrlPatternForMatch(urlPattern: String): String {
        // int and string placeholders become the same lazy group, so no digit check is made; a
        // placeholder is only replaced when a slash comes right before it.
        return urlPattern.replace("/<(int|string):.+?>".toRegex(), "/(.+?)")
    }

    /**
     * Reduces placeholders to "/<number>" and "/<string>" so addPathParameter can swap them for
     * the same lazy groups used for matching.
     */
    private fun normalizeSourceUrl(urlString: String): String {
        return urlString
            .replace("/<int:.+?>".toRegex(), NUMBER)
            .replace("/<string:.+?>".toRegex(), STRING)
    }

    /**
     * Values are re-extracted from the whole URL with the matching groups. For example,
     * "userid/<int:userId>/blog/<int:contentsId>/.*" on "userid/12/blog/34/" gives userId="12" and
     * contentsId="34".
     */
    private fun addPathParameter(
        sourceString: String,
        patternString: String,
        map: MutableMap<String, Any>
    ) {
        // マッチするパスのバリューをリストとして取得
        var regex = normalizeSourceUrl(patternString)
            .replace("<number>|<string>".toRegex(), "(.+?)")
            .toRegex()
        // matchEntire gives null unless the rebuilt regex covers the whole URL; destructured lists
        // the capture groups in order.
        val matchValue = regex.matchEntire(sourceString)
            ?.destructured
            ?.toList()

        // patternStringからキーだけを取得
        val matchGroups = "<(int|string):(.+?)>".toRegex()
            .findAll(patternString)
            .map { it.groupValues[KEY_INDEX] }
            .toList()

        // A matched value may span a slash, as in "userid/1/car/2/3/profile.aspx", in the same way
        // as during matching.
        if (matchValue == null || matchGroups.size != matchValue.size) return
        // Keys and values are paired by position and stored as Strings, so an int placeholder
        // yields "12", not 12.
        matchGroups.forEachIndexed{ index, key ->
            map[key] = matchValue[index]
        }
    }

    private fun addQueryParameter(sourceString: String, map: MutableMap<String, Any>) {
        // Only the text between the first and any second "?" is read as the query.
        val data = sourceString.split("?")
        if (data.size > 1) {
            // An empty query such as "abc?" still yields one pair: an empty key with an empty
            // value.
            val queryParameter = data[1].split("&")
            queryParameter.forEach {
                val split =  it.split("=")
                val key = split[0]
                // A key without "=" maps to an empty string; "a=1=2" keeps only a="1". A repeated
                // key keeps its last value.
                val value = split.getOrNull(1) ?:""
                map[key] = value
            }
        }
    }

    private fun addUrlFragmentParameter(sourceString: String, map: MutableMap<String, Any>) {
        // The greedy group runs from the first "#" to the end; without "#" no fragment entry is
        // added.
        val fragmentRegex = "#(.*)".toRegex()
        val parameter = fragmentRegex.find(sourceString)
            ?.destructured
            ?.toList()
            ?:return
        map[URLFragmentParameter.fragment] = parameter[0]
    }

    /**
     * Order matters: the domain regex consumes the slash after the host, letting the "smart/"
     * check see the path start; a leading "/" on relative input is dropped last, so "/smart/x"
     * becomes "smart/x", not "x".
     */
    private fun cleanUrl(urlString: String): String {
        // http://short.example/xxxxx のような短縮URLはフルURLに置き換える
        var cleanUrl = urlString
        if (urlString.startsWith("http://short.example/")) {
            // The prefix is 21 characters, so only the part after it reaches URLUtils.getFullUrl.
            cleanUrl = URLUtils.getFullUrl(urlString.substring(21))
        }
        // WEB_DOMAINとDOMAIN_WEBを削除
        cleanUrl = getRegexpMinkaraDomain().replace(cleanUrl, "")
        // remove smart
        cleanUrl = if (cleanUrl.startsWith("smart/")) cleanUrl.substring(6) else cleanUrl
        // remove /
        cleanUrl = if (cleanUrl.startsWith("/")) cleanUrl.substring(1) else cleanUrl

        return cleanUrl
    }

    private fun getRegexpMinkaraDomain(): Regex {
        // This regex has no ^ anchor, so Regex.replace removes every match wherever it occurs; the
        // live form below is anchored and requires the trailing slash.
        if (!SystemState.isLive) {
            // rootの"/"はあったりなかったりの可能性があるため、Optional
            return "https?://portal(-?[a-z0-9]*)?\\.(autosite-dev\\.example|autosite\\.example)(/portal)?/?".toRegex()
        }

        // Escapes "." and "-" so the constant's characters match literally.
        val webDomain = URLConst.DOMAIN_WEB_LIVE.replace(".", "\\.").replace("-", "\\-")
        val regStr = """^(http|https)://($webDomain|portal.*dev\.autosite(/portal)?)/"""
        return regStr.toRegex()
    }

    companion object {
        /**
         * Group 2 of "<(int|string):(.+?)>" holds the placeholder name; group 1 holds the type.
         */
        private const val KEY_INDEX = 2
        private const val NUMBER = "/<number>"
        private const val STRING = "/<string>"
    }
}
