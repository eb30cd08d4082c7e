package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Describes one purchase route under a typeId; isVisible, isValid and sort are Ints, not Booleans.
 */
class PurchaseRoute {
    var routeId: Int? = null
    var typeId: Int? = null
    var name: String? = null
    var isVisible: Int? = null
    var isValid: Int? = null
    var sort: Int? = null
}
