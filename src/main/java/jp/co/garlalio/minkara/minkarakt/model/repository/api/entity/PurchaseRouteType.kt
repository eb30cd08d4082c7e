package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Carries the same visibility, validity and sort Int fields as PurchaseRoute, keyed only by
 * typeId.
 */
class PurchaseRouteType {
    var typeId: Int? = null
    var name: String? = null
    var isVisible: Int? = null
    var isValid: Int? = null
    var sort: Int? = null
}
