/*
 * Lists tags with their entry counts; items starts null, while auth starts as a fresh
 * AuthResponse.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

class TagResponse {
    var items: Array<Item>? = null
    var auth = AuthResponse()

    class Item {
        var tagName: String? = null
        var entryCount: Int? = null
    }
}
