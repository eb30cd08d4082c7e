/*
 * Gives Volley the same area-type check; its headers arrive as a plain String map. They are copied
 * into a case-insensitive TreeMap, a debugger value overwrites the parser's key if present, and
 * the parsed result goes through AreaType.fromValue.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import java.util.TreeMap
import jp.co.weltalin.android.yrequiredcondition.infra.AvailabilityDebugger
import jp.co.weltalin.android.yrequiredcondition.infra.ResponseHeaderParser

/**
 * 配信エリアのヘッダーチェックを行う。
 * @param parser レスポンスのヘッダー内容を解析するパーサー。
 * @param availabilityDebugger 強制的に特定のAreaTypeとして扱う設定。null であれば何もしないし、nullでなければ値に固定する。
 */
class VolleyResponseChecker(
    private val parser: ResponseHeaderParser = ResponseHeaderParser(),
    private val availabilityDebugger: AvailabilityDebugger? = null
) {
    /**
     * Volleyを使用したレスポンスの配信状況をチェックする。
     */
    fun getAvailableAreaType(headers: Map<String, String>): AreaType {
        // Case-insensitive ordering lets any casing of parser.headerKey match, so the put below
        // replaces that entry instead of adding a duplicate; other headers are kept.
        val headersToParse: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            .apply { putAll(headers) }
            .apply {
                // debugger が指定されていれば header 設定を上書きする
                availabilityDebugger?.value?.let {
                    put(parser.headerKey, it)
                }
            }
        val parseAvailableType = parser.parseAvailableType(headersToParse)
        return AreaType.fromValue(parseAvailableType)
    }
}
