/*
 * Process-wide, in-memory map of login values, keyed by the same names as the stored preferences
 * and shared through the companion object. Values go in one at a time, or all together from an
 * auth ticket JSON when every field is present. clearLogkie empties the map.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.cache

import java.net.URLDecoder
import java.util.Collections

import org.json.JSONObject

/**
 * 復号済みのログイン情報をメモリに保持するキャッシュ
 * キーはSharedPreferences("Minkara")と同じ(KEY_I, KEY_U, ...)
 */
class CryptoCache {
    companion object {
        /**
         * Collections.synchronizedMap makes single reads and writes thread-safe. getLoginCookie
         * returns this same map, so iterating over it needs a lock on the map.
         */
        private val loginCookie: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

        /** キャッシュ中の値(キー→平文) */
        fun getLoginCookie(): Map<String, String> = loginCookie

        fun setLoginCookie(key: String, value: String) {
            loginCookie[key] = value
        }

        /**
         * APIが返した認証チケット(i, u, uh, te, ud, h, encrypted)をキャッシュする
         * PrefUtils.saveAuthticketが保存する値と同じものを保持する
         */
        fun setLoginCookie(json: JSONObject) {
            val userId = json.optString("i")
            // optString returns an empty string for a missing key and the text "null" for a JSON
            // null. A missing, zero or "null" user ID therefore leaves the cache untouched.
            if (userId.isEmpty() || userId == "0" || userId == "null") return
            try {
                var u = json.getString("u")
                var encrypted = "0"
                if (!json.isNull("encrypted")) {
                    // When the encrypted field is present and not null, u is URL-decoded as
                    // Shift_JIS before it is cached. Otherwise u is kept as sent and encrypted
                    // stays "0".
                    u = URLDecoder.decode(u, "Shift_JIS")
                    encrypted = json.getString("encrypted")
                }
                // 全項目が揃った場合のみ入れ替える
                val values = mapOf(
                        "KEY_I" to userId,
                        "KEY_U" to u,
                        "KEY_UH" to json.getString("uh"),
                        "KEY_TE" to json.getString("te"),
                        "KEY_UD" to json.getString("ud"),
                        "KEY_H" to json.getString("h"),
                        "KEY_ENCRYPTED" to encrypted
                )
                // Every getString runs before putAll. A missing key throws a JSONException first,
                // so the map keeps its old values instead of a mix of old and new.
                loginCookie.putAll(values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** キャッシュを削除する */
        fun clearLogkie() {
            loginCookie.clear()
        }
    }
}
