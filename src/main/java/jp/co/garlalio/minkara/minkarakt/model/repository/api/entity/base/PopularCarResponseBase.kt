/*
 * Models a popular-car response: the shared status and error header fields plus a list of maker
 * and model entries with IDs, names and an image URL. A freshly built instance holds only defaults
 * of 0, empty strings and an empty list.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base

/**
 * 通信エラー以外で流用されるレスポンスモデル
 */
class PopularCarResponseBase {

    /** 処理に関するステータス（エラーハンドリングなどで使用） */
    var status: Int = 0
    /** 処理に関するエラーメッセージ */
    var err: String = ""
    /** サーバーメンテナンスやAPIバージョンアップ時に使用 */
    var i: String? = ""
    /** 処理に関するエラーURL(メンテナンスページ、アップデートページなどWebページ URL) */
    var u: String? = ""
    var uh: String? = ""
    var h: String? = ""
    var te: String? = ""
    var ud: String? = ""
    var encrypted: String? = ""
    var items: MutableList<Item> = mutableListOf()


    /**
     * A nested, not inner, class, so entries can be built without an enclosing response instance.
     */
    class Item {
        var makerid: Long = 0
        var modelid: Long = 0
        var makername: String? = ""
        var modelname: String? = ""
        var imageurl: String? = ""
    }
}
