/*
 * Typed access to the "Minkara" preferences file, keyed by the enum name of each PrefKey. Getters
 * return null when nothing is stored instead of a default. Objects are stored as Gson JSON
 * strings, optionally under a key specific to a user. Every write uses apply, so it returns before
 * the value reaches disk.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import java.lang.reflect.Type

/**
 * PrefKeyをキーにしたSharedPreferencesの読み書き
 * 値が保存されていない場合、getterはnullを返す
 */
object SharedPreferencesExt {

    /**
     * The preferences are looked up through App.context on each access rather than held in a
     * field.
     */
    private val prefs: SharedPreferences
        get() = App.context.getSharedPreferences("Minkara", Context.MODE_PRIVATE)

    private val gson = Gson()

    /**
     * contains is checked first, so a missing key gives null and the false default is never
     * returned. The Int and Long getters follow the same rule.
     */
    @JvmStatic
    fun getBoolean(key: PrefKey): Boolean? =
            if (prefs.contains(key.name)) prefs.getBoolean(key.name, false) else null

    @JvmStatic
    fun putBoolean(key: PrefKey, value: Boolean) = prefs.edit().putBoolean(key.name, value).apply()

    @JvmStatic
    fun getInt(key: PrefKey): Int? =
            if (prefs.contains(key.name)) prefs.getInt(key.name, 0) else null

    @JvmStatic
    fun putInt(key: PrefKey, value: Int) = prefs.edit().putInt(key.name, value).apply()

    @JvmStatic
    fun getLong(key: PrefKey): Long? =
            if (prefs.contains(key.name)) prefs.getLong(key.name, 0L) else null

    @JvmStatic
    fun putLong(key: PrefKey, value: Long) = prefs.edit().putLong(key.name, value).apply()

    /**
     * No contains check is needed here, because null is already the default.
     */
    @JvmStatic
    fun getString(key: PrefKey): String? = prefs.getString(key.name, null)

    @JvmStatic
    fun putString(key: PrefKey, value: String) = prefs.edit().putString(key.name, value).apply()

    /**
     * JSONで保存したオブジェクトを読み込む
     */
    fun <T> getObjectFromJson(key: PrefKey, type: Type): T? = fromJson(key.name, type)

    /**
     * objectList can be any value, not only a list; it is stored as the JSON text that gson.toJson
     * produces.
     */
    fun putObjectToJson(key: PrefKey, objectList: Any?) = toJson(key.name, objectList)

    /**
     * ユーザーごとに保存したオブジェクトを読み込む
     */
    fun <T> getObjectFromJsonByUserSpecificKey(key: PrefKey, userId: String?, type: Type): T? =
            fromJson(userSpecificKey(key, userId), type)

    fun putObjectToJsonByUserSpecificKey(key: PrefKey, userId: String?, objectList: Any?) =
            toJson(userSpecificKey(key, userId), objectList)

    fun removeByUserSpecificKey(key: PrefKey, userId: String?) =
            prefs.edit().remove(userSpecificKey(key, userId)).apply()

    /**
     * The key is the enum name, an underscore and the user ID. For example, a key named SOME_KEY
     * with user 123 gives "SOME_KEY_123". A null userId becomes the text "null".
     */
    private fun userSpecificKey(key: PrefKey, userId: String?) = "${key.name}_$userId"

    /**
     * Returns null when nothing is stored. A stored string that does not parse as the given type
     * makes Gson throw.
     */
    private fun <T> fromJson(name: String, type: Type): T? {
        val json = prefs.getString(name, null) ?: return null
        return gson.fromJson<T>(json, type)
    }

    /**
     * A null value is written as the JSON text null, so a later read finds a stored string and
     * Gson turns it back into null.
     */
    private fun toJson(name: String, value: Any?) = prefs.edit().putString(name, gson.toJson(value)).apply()
}
