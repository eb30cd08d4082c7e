package jp.co.garlalio.minkara.minkarakt.model.repository.api

import io.reactivex.Observable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.PopularCarResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.RecommendTabResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GpVoteResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.UserCarPostResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.CarModel2Response
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.ClipLatestDateResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarReviewResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetNoteResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.ProfileResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateClipResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateGroupTalkNotifyResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateLikeResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UserCarResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.YahooShoppingListResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * 旧API
 */
interface OldMinkaraAPI {

  /**
   * コメント通知設定取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getNotifySetting(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<NotifySettingResponse>>

  /**
   * コメント通知設定更新API
   */
  @Multipart
  @POST("update.aspx")
  fun updateNotifySetting(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<ResponseBase>>

  /**
   * プロフィール情報取得API
   */
  @Multipart
  @POST("get.aspx?cmd=profile")
  fun getProfile(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<ProfileResponse>>

  /**
   * 愛車情報取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getUserCar(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<UserCarResponse>>

  /**
   * 愛車情報登録・削除API
   */
  @Multipart
  @POST("update.aspx?cmd=usercar")
  fun updateUserCar(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<UserCarPostResponse>>

  /**
   * グループトーク注目の議論API
   */
  @Multipart
  @POST("get.aspx")
  fun getGroupLatestTalks(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GroupLatestTalksResponse>>
  /**
   * リンククリップ、リンククリップの既読更新API
   */
  @Multipart
  @POST("update.aspx?cmd=link")
  fun updateClip(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<UpdateClipResponse>>

  /**
   * トップの新着リンククリップの判定API
   */
  @Multipart
  @POST("get.aspx?cmd=link_latestDate")
  fun getClipLatestDate(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<ClipLatestDateResponse>>

  /**
   * 車種マスター変動チェックAPI
   */
  @Multipart
  @POST("get.aspx?cmd=carmodel2")
  fun getCarModel2(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<CarModel2Response>>

  /**
   * ガレージページAPI
   */
  @Multipart
  @POST("get.aspx")
  fun getGarage(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GarageResponse>>

  /**
   * いいね更新API
   */
  @Multipart
  @POST("update.aspx?cmd=like")
  fun updateLike(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<UpdateLikeResponse>>

  /**
   * 一覧ページの話題の記事取得ページAPI
   */
  @Multipart
  @POST("get.aspx?cmd=popularcar")
  fun getPopularCar(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<PopularCarResponseBase>>

  /**
   * Yahoo!ショッピングおすすめ一覧取得API
   */
  @Multipart
  @POST("get.aspx?cmd=yShoppingRecommend")
  fun getYahooShoppingRecommendList(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<YahooShoppingListResponse>>

  /**
   * 車INDEX/車Topトップ情報取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getCarTopCustom(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetCarTopCustomResponse>>

  /**
   * 車検/車Topキャンペーン取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getCarTopCampaign(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetCarTopCampaignResponse>>

  /**
   * 車INDEX/車Topレビューランキング取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getCarTopRanking(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetCarTopRankingResponse>>

  /**
   * 車INDEX/車Topサムネイル一覧 取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getCarTopThumbList(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetCarTopThumbListResponse>>

  /**
   * お気に入り車種車両一覧API
   */
  @Multipart
  @POST("get.aspx?cmd=usercar")
  fun getBelovedCarList(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<BelovedCarListResponse>>

  /**
   * おすすめタブ取得API
   */
  @Multipart
  @POST("get.aspx?cmd=recommendedtab")
  fun getRecommendTab(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<RecommendTabResponse>>
  /**
   * 車／車レビュー詳細情報取得
   */
  @Multipart
  @POST("get.aspx?cmd=carreviewdetail")
  fun getCarReviewDetail(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetCarReviewResponse>>
  /**
   * 車／車レビュー削除
   */
  @Multipart
  @POST("update.aspx?cmd=carreview")
  fun deleteCarReview(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<OldMinkaraResponseBase>>

  /**
   * 車メモ詳細情報取得
   */
  @Multipart
  @POST("get.aspx?cmd=notejson")
  fun getNoteDetail(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetNoteResponse>>

  /**
   * 車メモ削除
   */
  @Multipart
  @POST("update.aspx?cmd=note")
  fun deleteNote(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<OldMinkaraResponseBase>>

  /**
   * おすすめ車メモ取得
   */
  @Multipart
  @POST("get.aspx?cmd=recommendNote")
  fun getNoteRecommend(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetRecommendJsonResponse>>

  /**
   * GP投票API
   */
  @Multipart
  @POST("update.aspx")
  fun postGpVote(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GpVoteResponse>>

  /**
   * パーツレビュー一覧取得API
   */
  @Multipart
  @POST("get.aspx")
  fun getPartsReviewList(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<PartsReviewListResponse>>

  /**
   * カスタマー報告更新API
   */
  @Multipart
  @POST("update.aspx?cmd=customer")
  fun updateCustomerReport(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<OldMinkaraResponseBase>>

  /**
   *  トークのプッシュ通知機能の設定
   */
  @Multipart
  @POST("update.aspx")
  fun updateGroupTalkNotify(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<UpdateGroupTalkNotifyResponse>>

  /**
   * コメント削除API
   */
  @Multipart
  @POST("update.aspx")
  fun deleteComment(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<OldMinkaraResponseBase>>

  /**
   * おすすめコンテンツ取得API(cmd=recommendjson)
   */
  @Multipart
  @POST("get.aspx")
  fun getRecommendJson(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>): Observable<Response<GetRecommendJsonResponse>>
}
