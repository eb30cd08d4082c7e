package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Records when a named master was last updated, as a Long timestamp.
 */
class MasterUpdateDate {
    var masterName: String? = null
    var updateDate: Long? = null
}
