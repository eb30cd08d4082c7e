/*
 * Query keys exactly as they appear in URLs; lookups in the values map are case-sensitive, so
 * "targetid" must stay lower case.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

object URLQueryParameter {

    const val c = "c"
    const val cId = "cid"
    const val label = "label"
    const val p = "p"
    const val pId = "pid"
    const val pn = "pn"
    const val src = "src"
    const val tag = "tag"
    const val targetId = "targetid"
    const val text = "text"
    const val title = "title"
    const val unitId = "unitid"
    const val url = "url"
}
