/*
 * Holds one value, label and type triple of extra note info.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class NoteOtherInfoItem {
    var value: String = ""
    var label: String = ""
    var type: String = ""
}
