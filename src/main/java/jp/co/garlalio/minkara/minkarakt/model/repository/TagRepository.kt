/*
 * Offers two overloads that fetch recommended tags for a typed keyword. Both call the same
 * MinkaraAPI method and differ only in whether a result count is sent.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.TagResponse
import retrofit2.Response

/**
 * タグ取得.
 * @property minkaraAPI MinkaraAPI
 */
class TagRepository
@Inject constructor(
    private val minkaraAPI: MinkaraAPI
) {

    /**
     * 推奨タグ取得(写真投稿のタグ取得用).
     *
     * @param keyword 入力されたタグ
     */
    fun getRecommendTag(keyword: String): Observable<Response<TagResponse>> {
        // Passes null as the size argument, which leaves the count unset for the photo-posting
        // case.
        return minkaraAPI.getRecommendTag(null, keyword)
    }

    /**
     * 推奨タグ取得(タグ検索画面のタグ取得用).
     *
     * @param size タグ取得件数
     * @param keyword 入力されたタグ
     */
    fun getRecommendTag(size: Int, keyword: String): Observable<Response<TagResponse>> {
        return minkaraAPI.getRecommendTag(size, keyword)
    }
}
