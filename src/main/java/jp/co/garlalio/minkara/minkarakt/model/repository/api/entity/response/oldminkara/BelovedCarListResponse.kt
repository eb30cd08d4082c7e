/*
 * Wraps a nullable list of BelovedCarListItems with messages, a status that defaults to 0, an err
 * string that defaults to empty, and several short-named nullable strings.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class BelovedCarListResponse {

    var items: List<BelovedCarListItems>? = null

    var massages: List<String>? = null

    var disp_messages: Map<String, String>? = null

    var status: Int = 0

    var err: String = ""

    var i: String? = ""

    var u: String? = ""

    var uh: String? = ""

    var h: String? = ""

    var te: String? = ""

    var ud: String? = ""

    var encrypted: String? = ""


}
