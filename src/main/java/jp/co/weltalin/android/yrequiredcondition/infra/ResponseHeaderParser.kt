/*
 * Turns the area header into an integer area code. Both overloads fetch the value under headerKey
 * and pass it to parseInt, which checks it with isKnownSyntax before stripping the prefix.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType
import okhttp3.Headers

class ResponseHeaderParser internal constructor(
    internal val headerKey: String = KEY_AVAILABLE_AREA,
    private val resultKey: String = EXTRA_AREA_RESULT) {

    /**
     * 含まれ得る地域情報を返す
     *
     * この関数から返される地域情報が必ずしも利用可能な地域であることを示すとは限りません。
     * @return [AreaType]の値が返ります。不明な場合は [AreaType.UNKNOWN] の値が返ります。
     */
    fun parseAvailableType(headers: Headers): Int {
        val headerValue = headers.get(headerKey)
        return parseInt(headerValue)
    }

    fun parseAvailableType(headers: Map<String, String>): Int {
        // The Map lookup needs the exact key, unlike OkHttp's Headers.get, which ignores case.
        val headerValue = headers[headerKey]
        return parseInt(headerValue)
    }

    fun parseInt(value: String?): Int {
        // A missing header counts as available.
        if (value == null) {
            return AreaType.AVAILABLE.value
        }
        // "r=12" gives 12, while "r=", "r=-1" or "x=1" give UNKNOWN. Digits too large for an Int,
        // such as "r=99999999999", also give UNKNOWN.
        return if (isKnownSyntax(value)) {
            value.replace(resultKey, "").toIntOrNull() ?: AreaType.UNKNOWN.value
        } else {
            AreaType.UNKNOWN.value
        }
    }

    fun isKnownSyntax(value: String): Boolean {
        return Regex("${resultKey}[\\d]+$").matches(value)
    }

    companion object {
        const val EXTRA_AREA_RESULT = "r="
        const val KEY_AVAILABLE_AREA = "X-Z-Chihaya"
    }
}
