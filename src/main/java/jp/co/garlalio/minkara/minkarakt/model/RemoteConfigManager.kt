/*
 * Wraps Firebase Remote Config behind typed getters keyed by RemoteConfigType entries. initialize
 * must run before any getter: it creates the instance, registers every entry's default value, and
 * starts a fetch-and-activate.
 */
package jp.co.garlalio.minkara.minkarakt.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType

import kotlin.jvm.JvmStatic

object RemoteConfigManager {

    /**
     * lateinit: any getter called before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val config = FirebaseRemoteConfigSettings.Builder()
                .build()
        remoteConfig.setConfigSettingsAsync(config)

        setDefault()

        // The fetch is asynchronous and not awaited, so getters return defaults or earlier
        // activated values until activation finishes.
        remoteConfig.fetchAndActivate()
    }

    private fun setDefault() {
        val map = mutableMapOf<String, Any>()
        // Each enum entry supplies its own key and default, so a new entry gets a default without
        // other changes.
        RemoteConfigType.values().forEach {
            map[it.key] = it.defaultValue
        }

        remoteConfig.setDefaultsAsync(map)
    }

    @JvmStatic
    fun getBoolean(type: RemoteConfigType) = remoteConfig.getBoolean(type.key)

    fun getDouble(type: RemoteConfigType) = remoteConfig.getDouble(type.key)

    fun getLong(type: RemoteConfigType) = remoteConfig.getLong(type.key)

    fun getString(type: RemoteConfigType): String = remoteConfig.getString(type.key)
}
