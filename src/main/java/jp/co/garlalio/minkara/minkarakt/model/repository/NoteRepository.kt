/*
 * Wraps the note endpoints of two remote APIs behind Observable calls. The list comes from
 * MinkaraAPI, filtered by the NOTE content type. Detail and delete go to OldMinkaraAPI: each
 * builds a parameter string through WebAPIUtils from the application context and the IDs as
 * strings, then turns it into a part map with createPartMapOld.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetNoteResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import retrofit2.Response
import javax.inject.Inject

class NoteRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val oldMinkaraApi: OldMinkaraAPI
) {

    // 一覧を取得する
    fun getPostList(userCarId: String?, oldest: String?): Observable<Response<PostListResponse>> {
        // Both filters are passed on unchanged, including null, and the NOTE label tells the
        // shared post-list endpoint which content type to return.
        return minkaraAPI.getPostList(ContentTypeEnum.NOTE.label, userCarId, oldest)
    }

    // 研究ノート詳細を取得
    fun getNoteDetail(
        contentId: Int,
        userCarId: Int,
        userId: Int
    ): Observable<Response<GetNoteResponse>> {
        val jsonStr = WebAPIUtils.getUpgradeNoteDetailJsonPara(
            App.context,
            userId.toString(),
            userCarId.toString(),
            contentId.toString()
        )
        return oldMinkaraApi.getNoteDetail(createPartMapOld(jsonStr))
    }

    //　研究ノートを削除
    fun deleteNote(
        contentId: Int,
        userCarId: Int,
        userId: Int
    ): Observable<Response<OldMinkaraResponseBase>> {
        // The IDs go in the order user, content, user car. getNoteDetail passes user car before
        // content, so keep each order matched to its own WebAPIUtils builder.
        val para = WebAPIUtils.geDeleteNotePara(
            App.context,
            userId.toString(),
            contentId.toString(),
            userCarId.toString()
        )
        return oldMinkaraApi.deleteNote(createPartMapOld(para))
    }
}
