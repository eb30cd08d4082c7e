package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * Describes a product by brand, name, image and price, plus four numbered link fields; it is open
 * so it can be subclassed.
 */
open class ShoppingInfo : Serializable {
    var brandName: String? = null
    var productName: String? = null
    var imageUrl: String? = null
    /**
     * Each urlN pairs with the impUrlN of the same number.
     */
    var url1: String? = null
    var impUrl1: String? = null
    var url2: String? = null
    var impUrl2: String? = null
    var url3: String? = null
    var impUrl3: String? = null
    var url4: String? = null
    var impUrl4: String? = null
    var price: Int? = null
}
