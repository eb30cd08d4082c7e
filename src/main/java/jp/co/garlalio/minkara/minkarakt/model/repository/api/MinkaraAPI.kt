/*
 * Declares the JSON endpoints of the Minkara server as a Retrofit interface, which Retrofit turns
 * into a working client at runtime. A caller passes plain values: Retrofit adds each @Query
 * argument to the URL, serializes each @Body object, and sends a @Part as multipart form data.
 * Each call returns a cold Observable, so a request is made only when it is subscribed to. That
 * Observable emits one Response and then completes. The interface holds no state, and nothing in
 * it ties one call to another.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api

import io.reactivex.Observable

import jp.co.garlalio.minkara.minkarakt.model.api.entity.base.CommentPostResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.CommentPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.DraftPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PartsReviewPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostAttachedPartsRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostPinRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.AgreementStatusResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.AuthResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ClipListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DeleteAttachedPartsResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DeletePinResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DraftResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FamilyModelResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ImageResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.JwtAuthGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.MasterUpdateDateResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsPostPromotionResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewPostResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostAttachedpartsResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostPinResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PurchaseRouteResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.TagResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.UserContentSidesGetResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface MinkaraAPI {

  /**
   * Puts the request object into the body with whatever converter the Retrofit instance was built
   * with, and asks for JSON through the Accept header. Because the result is wrapped in Response,
   * a 4xx or 5xx reply still arrives through onNext. Callers must check isSuccessful() and read
   * errorBody(), since only transport or conversion failures reach onError. The path is comment
   * with no trailing slash, which is a different URL from comment/ used by getCommentList.
   */
  @Headers("Accept:application/json")
  @POST("comment")
  fun postComment(
      @Body commentPostRequestBase: CommentPostRequest
  ): Observable<Response<CommentPostResponse>>

  /**
   * Sends the first argument as contentId even though the parameter is named type, and sends
   * contentType after it. Both are nullable and dropped when null, so getComment("100", null)
   * requests comment?contentId=100. If both are null, the request still goes out as a bare GET
   * comment, because the shown code performs no check.
   */
  @GET("comment")
  @Headers("Accept:application/json")
  fun getComment(
      @Query("contentId") type: String?,
      @Query("contentType") contentType: String?
  ): Observable<Response<CommentGetResponse>>

  /**
   * Here oldest is a String, unlike the Long? used by the follow, block, like and draft lists. The
   * caller therefore passes the value already formatted as text, and Retrofit sends it unchanged
   * apart from URL-encoding. Queries are appended in parameter order with nulls left out. For
   * example, ("a", "5", null) produces postlist?type=a&userCarId=5.
   */
  @GET("postlist")
  @Headers("Accept:application/json")
  fun getPostList(
      @Query("type") type: String?,
      @Query("userCarId") userCarId: String?,
      @Query("oldest") oldest: String?
  ): Observable<Response<PostListResponse>>

  /**
   * Unlike the comment endpoints, this method sets no Accept header, so the request carries only
   * whatever defaults the HTTP client adds. The trailing slash is part of the relative path. With
   * a base URL ending in /, this resolves to .../usercontent/sides/?contentId=…&type=…. With a
   * base URL lacking a trailing slash, its last segment would be replaced, and that holds for
   * every path here because none begins with /.
   */
  @GET("usercontent/sides/")
  fun getUserContentSides(
      @Query("contentId") contentId: String?,
      @Query("type") type: String?
  ): Observable<Response<UserContentSidesGetResponse>>

  /**
   * 共通画像アップロード
   * multipartでの画像送信
   */
  @Multipart
  @POST("image/")
  fun imageUpload(@Part file: MultipartBody.Part): Observable<Response<ImageResponse>>

  /**
   * クリップリスト
   */
  @GET("clip/list")
  @Headers("Accept:application/json")
  fun getClipList(
      @Query("onlyMinkara") onlyMinkara: Boolean,
      @Query("type") type: String?,
      @Query("oldest") oldest: String?): Observable<Response<ClipListResponse>>

  /**
   * ダウンロードコードの取得
   */
  @GET("jwt/auth/")
  fun getJwtAuth(): Observable<Response<JwtAuthGetResponse>>

  /**
   * えんじんROMの機種リスト取得
   */
  @GET("car/familymodel")
  fun getFamilyModel(
      @Query(value = "modelIdList") modelIdList: String?,
      @Query(value = "modelCategoryIdList") modelCategoryIdList: String?,
      @Query(value = "isModelCode") isModelCode: Boolean,
      @Query(value = "isModelCategory") isModelCategory: Boolean
  ): Observable<Response<FamilyModelResponse>>

  /**
   * フォローリスト取得
   */
  @GET("follow/list/")
  fun getFollowList(
      @Query(value = "userId") userId: Int,
      @Query(value = "size") size:Int?,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   * フォローリスト取得(1ページ目)
   */
  @GET("follow/list/")
  fun getFollowList(
      @Query(value = "userId") userId: Int,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   *  フォロワーリスト取得
   */
  @GET("follow/followerlist/")
  fun getFollowerList(
      @Query(value = "userId") userId: Int,
      @Query(value = "size") size:Int?,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   * フォロワーリスト取得(1ページ目)
   */
  @GET("follow/followerlist/")
  fun getFollowerList(
      @Query(value = "userId") userId: Int,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   * リクエストリスト取得
   */
  @GET("follow/requestlist/")
  fun getRequestList(
      @Query(value = "userId") userId: Int,
      @Query(value = "size") size:Int?,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   * リクエストリスト取得(1ページ目)
   */
  @GET("follow/requestlist/")
  fun getRequestList(
      @Query(value = "userId") userId: Int,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<FollowResponse>>

  /**
   * フォローする
   */
  @PUT("follow/")
  fun putFollow(@Query(value = "userId") userId: Int): Observable<Response<FollowResponse.Item>>

  /**
   * フォロー解除
   */
  @DELETE("follow/")
  fun deleteFollow(@Query(value = "userId") userId: Int): Observable<Response<FollowResponse.Item>>

  /**
   * フォロー承認
   */
  @PUT("follow/approve/")
  fun approveFollow(@Query(value = "userId") userId: Int , @Query(value = "approve"
  ) approve : Int) : Observable<Response<FollowResponse>>

  /**
   * フォロー件数取得
   */
  @GET("follow/followCountSummary/")
  fun getRequestCount(@Query(value = "userId") userId: Int): Observable<Response<FollowResponse.CountItem>>

  /**
   * 相互フォローリスト取得
   */
  @GET("follow/mutuallist/")
  fun getMutualList(@Query(value = "userId") userId: Int,@Query(value = "size") size:Int? ,@Query(value = "oldest") oldest: Long?): Observable<Response<FollowResponse>>

  /**
   * 相互フォローリスト一括取得
   */
  @GET("follow/mutuallist/all/")
  fun getMutualListAll(@Query(value = "userId") userId: Int): Observable<Response<FollowResponse>>

  /**
   * 相互フォローリスト取得(1ページ目)
   */
  @GET("follow/mutuallist/")
  fun getMutualList(@Query(value = "userId") userId: Int,@Query(value = "oldest") oldest: Long?): Observable<Response<FollowResponse>>

  /**
   * いいねユーザーリスト取得
   */
  @GET("like/user/list/")
  fun getLikeList(
      @Query(value = "type") type: String?,
      @Query(value = "contentId") contentId: Int,
      @Query(value = "size") size:Int?,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<LikeResponse>>

  /**
   * いいねユーザーリスト取得（1ページ目用）
   */
  @GET("like/user/list/")
  fun getLikeList(
      @Query(value = "type") type: String?,
      @Query(value = "contentId") contentId: Int,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<LikeResponse>>

  /**
   * ブロックリスト取得
   */
  @GET("block/list/")
  fun getBlockList(
      @Query(value = "userId") userId: Int,
      @Query(value = "size") size:Int?,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<BlockResponse>>

  /**
   * ブロックリスト取得(1ページ目)
   */
  @GET("block/list/")
  fun getBlockList(
      @Query(value = "userId") userId: Int,
      @Query(value = "oldest") oldest: Long?
  ): Observable<Response<BlockResponse>>

  /**
   * ブロック
   */
  @POST("block/")
  fun postBlock(@Query(value = "userId") userId: Int): Observable<Response<BlockResponse.Item>>

  /**
   * ブロック解除
   */
  @DELETE("block/")
  fun deleteBlock(@Query(value = "userId") userId: Int): Observable<Response<BlockResponse.Item>>

  /**
   * おすすめタグ取得
   */
  @GET("tag/recommend/")
  fun getRecommendTag(
      @Query(value = "size") size: Int?,
      @Query(value = "keyword") keyword: String?
  ): Observable<Response<TagResponse>>

  /**
   * マスター更新日取得
   */
  @GET("master/version/")
  fun getMasterUpdateDate(): Observable<Response<MasterUpdateDateResponse>>

  /**
   * 下書き投稿
   */
  @PUT("draft/")
  fun postDraft(
      @Body request: DraftPostRequest
  ): Observable<Response<DraftResponse.Item>>
  /**
   * 下書き取得
   */
  @GET("draft/")
  fun getDraftList(
      @Query("userId") userId: Int,
      @Query("type") type: String?,
      @Query("size") size: Int?,
      @Query("oldest") oldest: Long?
  ): Observable<Response<DraftResponse>>
  /**
   * 下書き削除
   */
  @DELETE("draft/")
  fun deleteDraft(
      @Query("draftId") draftId: Long
  ): Observable<Response<Void>>

  /**
   * プライバシーポリシー同意
   */
  @POST("yahoo/agreement/privacypolicy/agree")
  fun postAgreementPrivacyPolicy(): Observable<Response<AuthResponse>>

  /**
   * プライバシーポリシー非表示
   */
  @POST("yahoo/agreement/privacypolicy/decline")
  fun postAgreementHidden(): Observable<Response<AuthResponse>>

  /**
   * プライバシーポリシーステータス
   */
  @GET("yahoo/agreement/status")
  fun getAgreementStatus(): Observable<Response<AgreementStatusResponse>>

  /**
   * 商品タグ登録
   */
  @POST("attachedparts/")
  fun postAttachedparts(
      @Body postAttachedPartsRequest: PostAttachedPartsRequest
  ): Observable<Response<PostAttachedpartsResponse>>

  /**
   * 商品タグ削除
   * */
  @DELETE("attachedparts/")
  fun deleteAttachedparts(
      @Query(value = "attachedPartsId") attachedPartsId: Int): Observable<Response<DeleteAttachedPartsResponse>>

  /**
   * 商品ピン登録
   * */
  @POST("pinned/")
  fun postPin(
      @Body postPinRequest: PostPinRequest
  ): Observable<Response<PostPinResponse>>

  /**
   * 商品ピン削除
   */
  @DELETE("pinned/")
  fun deletePin(@Query(value = "pinnedId") pinnedId: Int): Observable<Response<DeletePinResponse>>

  /**
   * 購入経路マスター
   */
  @GET("master/purchaseRoute/")
  fun getPurchaseRouteMaster(): Observable<Response<PurchaseRouteResponse>>

  /**
   * パーツレビュー投稿
   */
  @PUT("parts/review")
  fun putPartsReview(
      @Body request: PartsReviewPostRequest
  ): Observable<Response<PartsReviewPostResponse>>

  /**
   * パーツレビュー削除
   */
  @DELETE("parts/review")
  fun deletePartsReview(@Query(value = "contentId") contentId: Int): Observable<Response<Void?>>

  /**
   * パーツレビュー詳細取得
   */
  @GET("parts/review")
  @Headers("Accept:application/json")
  fun getPartsReviewDetail(
      @Query(value = "contentId") contentId: Int,
      @Query(value = "clientType") clientType: String?,
      @Query(value = "clientOs") clientOs: String?
  ): Observable<Response<PartsReviewGetResponse>>

  /**
   * コメント
   */
  @GET("comment/")
  fun getCommentList(
      @Query("contentUserId") contentUserId: Int,
      @Query("contentId") contentId: Int,
      @Query("type") type: String?,
      @Query("contentSortType") contentSortType: String?,
      @Query("size")size:Int?,
      @Query("oldest") oldest: Long?
  ): Observable<Response<ContentCommentListResponse>>

  /**
   * パーツ投稿プロモーション
   */
  @GET("promotion/partspost/genuine")
  fun getPartsPostPromotion(): Observable<Response<PartsPostPromotionResponse>>

}
