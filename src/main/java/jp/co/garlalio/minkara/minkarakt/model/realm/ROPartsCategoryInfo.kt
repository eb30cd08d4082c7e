/*
 * Realm-persisted parts category pair, large and small, each stored as an id and a name.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmObject

open class ROPartsCategoryInfo : RealmObject() {
    var largeCategoryId: String = ""
    var largeCategoryName: String = ""
    var smallCategoryId: String = ""
    var smallCategoryName: String = ""
}
