/*
 * Holds one auction listing's display data: brand, product name, image, price, and three numbered
 * slots each for link, impression and search URLs, all starting null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * Declared open, so subclasses may extend it and inherit these serializable fields.
 */
open class YahooAuction : Serializable {
    var brandName: String? = null
    var imageUrl: String? = null
    var impUrl1: String? = null
    var impUrl2: String? = null
    var impUrl3: String? = null
    var productName: String? = null
    var url1: String? = null
    var url2: String? = null
    var url3: String? = null
    var searchUrl1: String? = null
    var searchUrl2: String? = null
    var searchUrl3: String? = null
    var price: Int? = null
}
