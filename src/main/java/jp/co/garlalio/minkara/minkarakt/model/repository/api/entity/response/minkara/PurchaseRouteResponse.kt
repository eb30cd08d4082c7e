/*
 * Purchase routes and their route types, returned as two separate nullable lists.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRoute
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRouteType

class PurchaseRouteResponse {
    /**
     * Null until set; both lists may be null independently.
     */
    var purchaseRouteItems: List<PurchaseRoute>? = null

    var purchaseRouteTypeItems: List<PurchaseRouteType>? = null
}
