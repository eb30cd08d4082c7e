/*
 * Turns an HTTP response into an AreaType. The raw value comes from the debugger when it has one,
 * and otherwise from the response header named by the parser. That value is then parsed to an int
 * and mapped.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import java.net.HttpURLConnection

import jp.co.weltalin.android.yrequiredcondition.infra.AvailabilityDebugger
import jp.co.weltalin.android.yrequiredcondition.infra.ResponseHeaderParser

/**
 * `HttpURLConnection`経由で利用可否を判定
 *
 * @property parser server response headerの解析
 * @property availabilityDebugger 開発時にダミーのデータを挿入する機能
 **/
class HttpURLConnectionResponseChecker(
    private val parser: ResponseHeaderParser = ResponseHeaderParser(),
    private val availabilityDebugger: AvailabilityDebugger? = null
) {

    fun getAvailableAreaType(connection: HttpURLConnection): AreaType {
        val raw = if (availabilityDebugger?.value != null) {
            availabilityDebugger.value
        } else {
            // Returns null when the header is absent.
            connection.getHeaderField(parser.headerKey)
        }
        return parser.parseInt(raw).let {
            AreaType.fromValue(it)
        }
    }
}
