/*
 * Fetches the tags for the wide display of a user post by forwarding the post ID and display type
 * to MinkaraAPI.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.UserContentSidesGetResponse
import retrofit2.Response

/**
 * ユーザー投稿 ワイド表示用タグ取得.
 * @property minkaraAPI MinkaraAPI
 */
class UserContentSidesRepository
@Inject constructor(
    private val minkaraAPI: MinkaraAPI
) {
    /**
     * ユーザー投稿 ワイド表示用タグ取得.
     *
     * @param contentId ユーザー投稿ID
     * @param type page:ユーザー投稿一覧 other:ユーザー投稿詳細
     */
    fun getUserContentSides(contentId :Int , type:String): Observable<Response<UserContentSidesGetResponse>> {
        // The numeric ID is sent as its decimal string, so 42 becomes "42". The type is passed
        // through unchanged and is expected to be page or other.
        return minkaraAPI.getUserContentSides(contentId.toString(),type)
    }
}
