/*
 * Keeps a list of muted users as JSON in shared preferences and strips muted users out of server
 * JSON results. Each call reads the stored list afresh through getMuteItems, and add and delete
 * rewrite the whole list, so there is no in-memory copy to keep in sync.
 */
package jp.co.garlalio.minkara.minkarakt.model.mute

import com.google.gson.reflect.TypeToken
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object MuteManager {
    fun isMuteUser(userId: String): Boolean {
        return getMuteItems().filter { it.userId == userId }.isNotEmpty()
    }

    fun addMuteItem(userId: String, userName: String) {
        val muteUserList = getMuteItems().toMutableList()
        // There is no duplicate check, so adding an id already present stores a second entry.
        muteUserList.add(MuteItem(userId, userName, System.currentTimeMillis()))
        SharedPreferencesExt.putObjectToJson(PrefKey.PREF_KEY_MUTE_USER, muteUserList)
    }

    fun deleteMuteItem(userId: String) {
        // Drops every entry with this id, duplicates included; an unknown id rewrites the list
        // unchanged.
        val muteUserList = getMuteItems().filter { it.userId != userId }.toMutableList()
        SharedPreferencesExt.putObjectToJson(PrefKey.PREF_KEY_MUTE_USER, muteUserList)
    }

    fun getMuteItems(): MutableList<MuteItem> {
        val type = object : TypeToken<Collection<MuteItem>>() {}.type
        // Falls back to an empty list when nothing is stored under the key.
        return SharedPreferencesExt.getObjectFromJson<MutableList<MuteItem>>(PrefKey.PREF_KEY_MUTE_USER, type) ?: mutableListOf<MuteItem>()
    }

    /**
     * JSONArrayから不要なミュートデータを削除
     */
    fun removeMuteUsersInJsonArray(result: JSONObject, listKey: String = "items", userIdKey: String = "userid") {
        // Edits result in place; a JSONException is swallowed, so items already removed stay
        // removed and the rest are kept.
        try {
            if (result.has(listKey) && result.get(listKey) is JSONArray) {
                val itemsJsonArray = result.get(listKey) as JSONArray
                // インデックスを削除すると全体のインデックスがずれることを踏まえ、逆順に走査する
                for (index in itemsJsonArray.length() - 1 downTo 0) {
                    val itemJsonObject = itemsJsonArray.getJSONObject(index)
                    if (itemJsonObject.has(userIdKey)) {
                        if (itemJsonObject.get(userIdKey) is String) {
                            if (isMuteUser(itemJsonObject.get(userIdKey) as String)) {
                                (result.get(listKey) as JSONArray).remove(index)
                            }
                        } else if (itemJsonObject.get(userIdKey) is Int) {
                            // Numeric ids are compared as decimal strings, so 123 matches a muted
                            // id "123".
                            if (isMuteUser((itemJsonObject.get(userIdKey) as Int).toString())) {
                                (result.get(listKey) as JSONArray).remove(index)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // ignore
        }

    }
}
