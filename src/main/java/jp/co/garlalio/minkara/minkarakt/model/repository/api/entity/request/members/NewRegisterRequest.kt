/*
 * Holds the fields of a new member registration and builds the header maps sent with the related
 * API calls. getRequestHeader combines a per-install UUID, the app's versionCode and a fixed
 * terminal value. getRequestHeaderWithLoginCookie adds five login cookie values taken from
 * MembersRepository, and on any exception it falls back to the plain header. Both header methods
 * go through getUUID, which generates and saves a random UUID when none is stored, so later calls
 * reuse the same value. Repository values are read by subscribing and capturing the result in a
 * local, so a value is seen only if it is emitted before subscribe returns.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members

import android.annotation.SuppressLint
import android.content.Context

import java.util.UUID

import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse

@SuppressLint("CheckResult")
class NewRegisterRequest {

    /** 新規登録項目 */
    var password: String = ""
    var handleName: String = ""
    var mailAddress: String = ""
    var accountId: String? = null
    var birthDay: String? = null
    var regionId: Int? = null
    var countryNumber: Int = 392
    var isMailMag: Boolean = false
    var isMailMagHtml: Boolean = false
    var isMinkaraMag: Boolean = false

    /** 登録情報 */
    val source = "minkaraapp_and"

    /** OAuth情報 */
    var oauthProviderType: Int? = null
    var oauthProviderAccount: String? = null
    var oauthToken: String? = null
    var oauthTokenSecret: String? = null

    /**
     * APIリクエストに必要なヘッダ
     */
    fun getRequestHeader(membersRepository: MembersRepository, context: Context): Map<String, String> {
        // UUID取得
        val uuid: String = this.getUUID(membersRepository, context)
        // バージョン
        val version: Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // リクエストヘッダー作成
        return mapOf(
                // 個人を識別するID
                Pair("uuid", uuid),
                // 端末種別
                Pair("terminal", "android"),
                // バージョン
                Pair("version", version.toString())
        )

    }

    /**
     * APIリクエストに必要なヘッダ(認証方式：Cookie)
     */
    fun getRequestHeaderWithLoginCookie(membersRepository: MembersRepository, context: Context): Map<String, String> {
        // The try covers both the !! on each cookie field and a missing cookie from
        // getLoginCookie, so any one null value drops all login entries rather than failing the
        // call.
        try {
            // UUID取得
            val uuid: String = this.getUUID(membersRepository, context)
            // バージョン
            val version: Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            // LoginCookie取得
            val loginCookie: NewRegisterResponse = this.getLoginCookie(membersRepository, context)
            // リクエストヘッダー作成
            return mapOf(
                    // 個人を識別するID
                    Pair("uuid", uuid),
                    // 端末種別
                    Pair("terminal", "android"),
                    // バージョン
                    Pair("version", version.toString()),
                    // ログイン系
                    Pair("i", loginCookie.i!!),
                    Pair("h", loginCookie.h!!),
                    Pair("te", loginCookie.te!!),
                    Pair("ud", loginCookie.ud!!),
                    Pair("u", loginCookie.u!!)
            )
        } catch (e: Exception) {
            // This fallback also calls getUUID again, so a UUID generated in the failed attempt
            // has already been saved and is reused here.
            return this.getRequestHeader(membersRepository, context)
        }
    }

    /**
     * UUID取得
     */
    private fun getUUID(membersRepository: MembersRepository, context: Context): String {
        var uuid: String? = null
        // If getUUID returns null, subscribe is skipped and uuid stays null, which sends control
        // into the generation branch below.
        membersRepository.getUUID(context)?.subscribe { uuid = it }
        // 空の場合、ランダムで作成
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            // Saving the new UUID means the next call reads this value instead of creating another
            // one.
            membersRepository.saveUUID(context, uuid!!)
        }
        return uuid!!
    }

    /**
     * LoginCookie取得
     */
    fun getLoginCookie(membersRepository: MembersRepository, context: Context): NewRegisterResponse {
        var loginCookie: NewRegisterResponse? = null
        // If the repository returns null or emits nothing before subscribe returns, loginCookie
        // stays null and the !! below throws NullPointerException, which
        // getRequestHeaderWithLoginCookie catches.
        membersRepository.getLoginCookie(context)?.subscribe { loginCookie = it }
        return loginCookie!!
    }
}
