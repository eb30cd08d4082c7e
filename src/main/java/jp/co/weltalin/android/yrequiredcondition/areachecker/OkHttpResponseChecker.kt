/*
 * Turns OkHttp response headers into an AreaType. The Response overload passes its headers to the
 * Headers overload. When the availability debugger holds a value, that overload builds a one-entry
 * header set under the parser's key. It then parses that set and converts the result with
 * AreaType.fromValue.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import jp.co.weltalin.android.yrequiredcondition.infra.AvailabilityDebugger
import jp.co.weltalin.android.yrequiredcondition.infra.ResponseHeaderParser
import okhttp3.Headers
import okhttp3.Response

/**
 * 配信エリアのヘッダーチェックを行う。
 * @param parser レスポンスのヘッダー内容を解析するパーサー。
 * @param availabilityDebugger 強制的に特定のAreaTypeとして扱う設定。null であれば何もしないし、nullでなければ値に固定する。
 */
class OkHttpResponseChecker(
    private val parser: ResponseHeaderParser = ResponseHeaderParser(),
    private val availabilityDebugger: AvailabilityDebugger? = null
) {
    /**
     * OkHttp v3を使用したレスポンスの配信状況をチェックする。
     */
    fun getAvailableAreaType(response: Response): AreaType {
        return getAvailableAreaType(response.headers)
    }

    /**
     * ヘッダーから配信状況をチェックする。
     * debugger の値があれば、その値だけを持つヘッダーで判定する。
     */
    fun getAvailableAreaType(headers: Headers): AreaType {
        // When a forced value is present, every real header is dropped, so the parser sees only
        // that single entry.
        val headersToParse: Headers = availabilityDebugger?.value?.let { value ->
            Headers.Builder().add(parser.headerKey, value!!).build()
        } ?: headers

        val parseAvailableType = parser.parseAvailableType(headersToParse)
        return AreaType.fromValue(parseAvailableType)
    }
}
