/*
 * Gathers member-account server calls and locally stored member settings behind Observables. The
 * API methods pass header maps through unchanged and turn plain values into request bodies or part
 * maps before calling MembersAPI. They return its Observable of Response as is, so scheduling and
 * checking the status code fall to the caller. The preference methods read or write through
 * PrefUtils or SharedPreferencesExt at the moment they are called and then wrap the outcome in
 * Observable.just. The storage work is therefore already done before anyone subscribes, and a
 * setter's Unit is only a done signal.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.extension.dateformat
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MembersAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMap
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createRequestBody
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createRequestBodyWithAuth
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.MembersResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import retrofit2.Response
import java.util.Date
import javax.inject.Inject

/**
 * MembersAPI is the only injected dependency; preference methods take a Context per call instead
 * of holding one, except setRegisterDay, which goes through SharedPreferencesExt with a date
 * formatted as yyyy/MM/dd. checkNickName builds one request body per field, while changeNickName
 * sends its value under the key handleName through createRequestBodyWithAuth, and finishRegist
 * passes null for both key and value. login sends no header map and builds its parts from
 * WebAPIUtils.getLoginPara with createPartMapOld. setRegisterStep and getRegisterStep store the
 * step through the MailAuthFlg preference. Because Observable.just rejects null in RxJava 2, a
 * getter whose PrefUtils read yields null throws at call time instead of emitting.
 */
class MembersRepository @Inject constructor(
        private val membersApi: MembersAPI) {

    /**
     * api 会員登録
     */
    fun newRegist(map: Map<String, String>, item: NewRegisterRequest): Observable<Response<NewRegisterResponse>> =
            membersApi.newRegist(map, createPartMap(item))

    /**
     * api メール認証
     * パラメータ：[mailAddress] メールアドレス
     */
    fun checkAuth(map: Map<String, String>, mailAddress: String): Observable<Response<NewRegisterResponse>> =
            membersApi.checkAuth(map, mailAddress)

    /**
     * api ニックネーム重複チェック
     */
    fun checkNickName(handleName: String, userId: String): Observable<Response<MembersResponse>> =
            membersApi.checkNickName(
                    handleName = createRequestBody(handleName),
                    userId = createRequestBody(userId))

    /**
     * api ニックネーム変更
     */
    fun changeNickName(map: Map<String, String>, handleName: String): Observable<Response<NewRegisterResponse>> =
            membersApi.changeNickName(headerMap = map, map = createRequestBodyWithAuth("handleName", handleName))

    /**
     * api 会員登録完了
     */
    fun finishRegist(map: Map<String, String>): Observable<Response<NewRegisterResponse>> =
            membersApi.finishRegist(headerMap = map, map = createRequestBodyWithAuth(null, null))

    /**
     * login api
     */
    fun login(context: Context, id: String, pw: String): Observable<Response<ResponseBase>> =
            membersApi.login(WebAPIUtils.getLoginPara(context, id, pw).createPartMapOld())

    /**
     * api パスワードリマインダ
     * パラメータ：[mailAddress] メールアドレス
     */
    fun passwordReminder(map: Map<String, String>, mailAddress: String): Observable<Response<NewRegisterResponse>> =
            membersApi.passwordReminder(map, createRequestBody(mailAddress))

    //------- ここから下は Repository の操作
    /**
     * パスワードをプリファレンスに保存する
     * パラメータ：[pass] パスワード
     */
    fun setPassWord(context: Context, pass: String): Observable<Unit> =
            PrefUtils.setIsSavePassWord(context, true).run {
                // The save-password flag is set first and its result only serves as the run
                // receiver, so the flag is already true when the password itself is written.
                PrefUtils.setPassWord(context, pass)
                // The Observable is created after both writes, so subscribing, or subscribing
                // again, never repeats them; the block's last expression is what setPassWord
                // returns.
                Observable.just(Unit)
            }

    /**
     * メールアドレスをプリファレンスに保存する
     * パラメータ：[mailAddress] メールアドレス
     */
    fun setMailAddress(context: Context, mailAddress: String): Observable<Unit> =
            PrefUtils.setMailAddress(context, mailAddress).let { Observable.just(Unit) }

    /**
     * メールアドレスをプリファレンスから取得する
     */
    fun getMailAddress(context: Context): Observable<String> =
            Observable.just(PrefUtils.getMailAddress(context))


    /**
     * UUIDをプリファレンスに保存する
     * パラメータ：[uuid] UUID
     */
    fun saveUUID(context: Context, uuid: String): Observable<Unit> =
            PrefUtils.setUUID(context, uuid).let { Observable.just(Unit) }


    /**
     * UUIDをプリファレンスから取得する
     */
    fun getUUID(context: Context): Observable<String> =
            Observable.just(PrefUtils.getUUID(context))

    /**
     * ログインcookieをプリファレンスに保存する
     * パラメータ：[loginCookie] ログインcookie
     */
    fun setLoginCookie(context: Context, loginCookie: NewRegisterResponse): Observable<Unit> =
            PrefUtils.setLoginCookie(context, loginCookie).let { Observable.just(Unit) }


    /**
     * ログインcookieをプリファレンスから取得する
     */
    fun getLoginCookie(context: Context): Observable<NewRegisterResponse> =
            Observable.just(PrefUtils.getLoginCookie(context))

    /**
     * ヤフーIDログインのstateとnonceを保存する
     */
    fun setYahooLoginInfo(context: Context, state: String, nonce: String): Observable<Unit> =
            PrefUtils.setYahooLoginInfo(context, state, nonce).let { Observable.just(Unit) }

    /**
     * ヤフーIDログインの情報を取得する
     */
    fun getYahooLoginInfo(context: Context): Observable<Array<String>> =
            Observable.just(PrefUtils.getYahooLoginInfo(context))

    /**
     * マイカーの情報を保存する
     */
    fun setMyCarInfo(context: Context,
                     maker: String, model: String, name: String,
                     makerId: String, modelId: String, modelCode: String): Observable<Unit> =
            PrefUtils.setMyCarInfo(context, maker, model, name, makerId, modelId, modelCode).let { Observable.just(Unit) }

    /**
     * マイカーの情報を取得する
     */
    fun getMyCarInfo(context: Context): Observable<Array<String>> =
            Observable.just(PrefUtils.getMyCarInfo(context))

    /**
     * 興味のある車の情報を保存する
     */
    fun setInterestCarInfo(context: Context,
                           maker: String, model: String, name: String,
                           makerId: String, modelId: String, modelCode: String): Observable<Unit> =
            PrefUtils.setInterestCarInfo(context, maker, model, name, makerId, modelId, modelCode).let { Observable.just(Unit) }

    /**
     * 興味のある車の情報を取得する
     */
    fun getInterestCarInfo(context: Context): Observable<Array<String>> =
            Observable.just(PrefUtils.getInterestCarInfo(context))

    /**
     * 会員登録の進捗状況を保存する
     */
    fun setRegisterStep(context: Context, step: Int): Observable<Unit> =
            PrefUtils.setMailAuthFlg(context, step).let { Observable.just(Unit) }

    /**
     * 会員登録の進捗状況を取得する
     */
    fun getRegisterStep(context: Context): Observable<Int> =
            Observable.just(PrefUtils.getMailAuthFlg(context))

    /**
     * 新規会員登録日を保存する
     */
    fun setRegisterDay(): Observable<Unit> =
            SharedPreferencesExt.putString(PrefKey.PREF_KEY_NEW_REGISTER_DATE, Date().dateformat("yyyy/MM/dd")).let { Observable.just(Unit) }
}
