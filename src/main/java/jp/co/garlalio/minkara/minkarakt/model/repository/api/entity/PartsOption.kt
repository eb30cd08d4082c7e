package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * Holds an option id, a free-input string and a selected id, all nullable.
 */
class PartsOption : Serializable {
    var optionId: Int? = null
    var freeInput: String? = null
    var selectedId: Int? = null
}
