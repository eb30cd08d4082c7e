package jp.co.garlalio.minkara.minkarakt.model.repository.api

import io.reactivex.Observable
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.MembersResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface MembersAPI {

    /**
     * 本認証完了の返答
     * @see Response
     */
    @Multipart
    @POST("auth.aspx")
    fun login(@PartMap map: Map<String?, @JvmSuppressWildcards RequestBody?>):
            Observable<Response<ResponseBase>>

    /**
     * 初期化完了処理
     * @param headerMap Authorization含めた指定文字列
     * @param map Multipartの指定エンティティ
     * @see NewRegisterResponse
     */
    @Multipart
    @POST("member/initarize/finish/")
    fun finishRegist(
        @HeaderMap headerMap: Map<String, String>,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<Response<NewRegisterResponse>>

    /**
     * 認証JSON取得
     * @param headerMap Authorization含めた指定文字列
     * @param mailAddress メールアドレス
     * @see NewRegisterResponse
     */
    @GET("member/mailaddress/check/")
    fun checkAuth(
        @HeaderMap headerMap: Map<String, String>,
        @Query("mailAddress") mailAddress: String
    ): Observable<Response<NewRegisterResponse>>

    /**
     * 新規登録処理
     * @param headerMap Authorization含めた指定文字列
     * @param map Multipartの指定エンティティ
     * @see NewRegisterResponse
     */
    @Multipart
    @POST("member/regist/")
    fun newRegist(
        @HeaderMap headerMap: Map<String, String>,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<Response<NewRegisterResponse>>

    /**
     * ハンドルネーム変更処理
     * @param headerMap Authorization含めた指定文字列
     * @param map Multipartの指定エンティティ
     * @see NewRegisterResponse
     */
    @Multipart
    @POST("member/initarize/handlename/")
    fun changeNickName(
        @HeaderMap headerMap: Map<String, String>,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<Response<NewRegisterResponse>>

    /**
     * パスワードリマインダー
     * @param headerMap Authorization含めた指定文字列
     * @param mailAddress メールアドレス
     * @see NewRegisterResponse
     */
    @Multipart
    @POST("member/reminder/password/")
    fun passwordReminder(
        @HeaderMap headerMap: Map<String, String>,
        @Part("mailAddress") mailAddress: RequestBody
    ): Observable<Response<NewRegisterResponse>>

    /**
     * ニックネームチェック処理
     * @param handleName ニックネーム
     * @param userId ユーザーID
     * @see MembersResponse
     */
    @Multipart
    @POST("checknickname.aspx")
    fun checkNickName(
        @Part("nn")
        handleName: RequestBody,
        @Part("id") userId: RequestBody
    ): Observable<Response<MembersResponse>>
}
