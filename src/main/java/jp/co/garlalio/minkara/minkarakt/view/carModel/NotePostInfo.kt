/*
 * Serializable holder for a note's title and hash tag, both empty by default.
 */
package jp.co.garlalio.minkara.minkarakt.view.carModel

import java.io.Serializable

class NotePostInfo : Serializable {
    @JvmField
    var title: String = ""
    @JvmField
    var hashTag: String = ""
}
