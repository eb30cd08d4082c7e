/*
 * Parses an ad response wrapped in parentheses as soon as the object is built. It takes the first
 * creative of the first array element and stores its image URL, its click URL, and an impression
 * URL pulled from its tracking HTML. A `JSONException` or an out-of-range substring is caught
 * silently, which leaves the fields null or only partly set.
 */
package jp.co.garlalio.minkara.minkarakt.model

import org.json.JSONArray
import org.json.JSONException

open class FlexOneAdModel(response: String) {
    /**
     * 広告データの画像URL
     */
    var imageUrl: String? = null

    /**
     * 広告データのクリックURL
     */
    var clickUrl: String? = null

    /**
     * 広告データのImpressionUrl
     */
    var impressionUrl: String? = null

    init {
        setAdData(response)
    }

    fun setAdData(response: String) {
        try {
            // Takes the text between the first "(" and the last ")", so `cb([...])` yields
            // `[...]`. If ")" comes before "(", `substring` throws, and that exception is caught
            // below.
            if (response.isNotEmpty() && response.indexOf("(") != -1 && response.lastIndexOf(")") != -1) {
                val json =
                    response.substring(response.indexOf("(") + 1, response.lastIndexOf(")"))
                val creatives = JSONArray(json).getJSONObject(0).getJSONArray("creatives")
                val creative = creatives.getJSONObject(0)
                imageUrl = creative.getString("image_url")
                clickUrl = creative.getString("image_click_url")
                val impressionHtml = creative.getString("tracking_html")

                if (impressionHtml != null) {
                    impressionUrl = getImpUrl(impressionHtml)
                }
            }
        } catch (e: JSONException) {
        } catch (e: StringIndexOutOfBoundsException) {
        }
    }

    private fun getImpUrl(trackingHtml: String): String {
        if (trackingHtml.isEmpty()) {
            return ""
        }
        val p = "<.*[iI][mM][gG].*[sS][rR][Cc]\\s*=\\s*[\"']\\s*(.+?)\\s*[\"'].*/>"
        // Replaces the whole matched tag with its captured src value, so `<img src="x" />` becomes
        // "x". If no img tag matches, the HTML is returned unchanged.
        return Regex(p).replace(trackingHtml, "$1")
    }
}
