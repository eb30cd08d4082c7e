/*
 * Serializable thumbnail with a type string and a URL, both nullable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

class ThumbnailItem : Serializable {
    var type: String? = null
    var url: String? = null
}
