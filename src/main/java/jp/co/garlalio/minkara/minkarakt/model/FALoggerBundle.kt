/*
 * Collects String, Double and Long values into one `Bundle` under `FALoggerParameterType` keys.
 * `put` takes a raw value or a `FALoggerParameterValue`, whose inner value is unwrapped and stored
 * by the same type rules. Any other type throws `IllegalArgumentException`. `get` returns the live
 * bundle, so later calls to `put` also show in a bundle that was fetched earlier.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.os.Bundle

import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterValue

/**
 * FirebaseAnalyticsのバンドルを操作するためのクラス
 */
class FALoggerBundle
{
    /** Bundle クラス */
    private val bundle: Bundle = Bundle()

    /**
     *　Bundleクラスを取得する
     */
    fun get(): Bundle
    {
        // Returns the same instance each time, not a copy.
        return this.bundle
    }

    /**
     *　Bundleに値を追加する
     */
    fun put(eventParameter: FALoggerParameterType, value: Any)
    {
        // Wrapped values are unwrapped first; the wrapper itself is never stored.
        if (value is FALoggerParameterValue) {

            // 値の型に応じて格納する
            when (val parameterValue = value.value) {
                is String -> {
                    // Putting the same key again overwrites the earlier value, even if its type
                    // differs.
                    this.bundle.putString(eventParameter.key, parameterValue)
                }
                is Double -> {
                    this.bundle.putDouble(eventParameter.key, parameterValue)
                }
                is Long   -> {
                    this.bundle.putLong(eventParameter.key, parameterValue)
                }
                else -> {
                    // For example, an `Int` such as 5 is not a `Long`, so it throws here; callers
                    // must pass 5L.
                    throw IllegalArgumentException()
                }
            }

        } else {

            // 値の型に応じて格納する
            when (value) {
                is String -> {
                    this.bundle.putString(eventParameter.key, value)
                }
                is Double -> {
                    this.bundle.putDouble(eventParameter.key, value)
                }
                is Long   -> {
                    this.bundle.putLong(eventParameter.key, value)
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
    }
}
