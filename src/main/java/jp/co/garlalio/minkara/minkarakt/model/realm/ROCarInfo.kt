/*
 * Realm record of a car selection holding maker, model and model-code ids with their names; every
 * field starts as an empty string.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmObject

open class ROCarInfo : RealmObject() {

    var makerId: String
    var makerName: String
    var modelId: String
    var modelName: String
    var modelCodeId: String
    var modelCode: String

    init {
        this.makerId = ""
        this.makerName = ""
        this.modelId = ""
        this.modelName = ""
        this.modelCodeId = ""
        this.modelCode = ""
    }
}
