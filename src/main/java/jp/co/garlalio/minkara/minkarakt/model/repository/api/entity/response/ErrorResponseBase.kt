/*
 * Holds an error reply's category, code and message texts; status starts at -1 rather than null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response

/**
 *
 * レスポンスのBaseクラス
 *
 */
class ErrorResponseBase {
    var status: Int? = -1

    var category = ""
    var code = ""
    var innermessage = ""
    var message = ""
}
