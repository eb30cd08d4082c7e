/*
 * Realm record holding the large, medium and small note category ids and names; all six start
 * empty, so an unset level reads as an empty string.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmObject

/**
 * ノート検索にてカテゴリ管理を行うModel
 */
open class RONoteCategoryInfo : RealmObject() {
    var largeCategoryId: String
    var largeCategoryName: String
    var mediumCategoryId: String
    var mediumCategoryName: String
    var smallCategoryId: String
    var smallCategoryName: String

    init {
        this.largeCategoryId = ""
        this.largeCategoryName = ""
        this.mediumCategoryId = ""
        this.mediumCategoryName = ""
        this.smallCategoryId = ""
        this.smallCategoryName = ""
    }
}
