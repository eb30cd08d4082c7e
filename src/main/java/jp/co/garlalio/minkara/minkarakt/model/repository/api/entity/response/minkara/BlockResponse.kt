/*
 * Page of block-list entries: auth data, a hasNext flag, a nullable offset and items holding a
 * user id, image URL and name.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.util.ArrayList

/**
 *
 * ブロック一覧Response
 *
 */
class BlockResponse {

    var auth: AuthResponse = AuthResponse()
    var hasNext: Boolean = false
    var offset: Long? = null
    var items: List<Item> = ArrayList()

    class Item {

        var userId: Int? = null
        var userImageUrl: String? = null
        var userName: String? = null

    }

}
