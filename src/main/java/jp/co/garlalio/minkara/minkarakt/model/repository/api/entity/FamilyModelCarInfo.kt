/*
 * Names a car's maker, model category, model code and model by id and name, with a thumbnail URL;
 * unlike CarInfo it is not Serializable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

class FamilyModelCarInfo {
    var makerId: Int? = null
    var makerName: String? = null
    var modelCategoryId: Int? = null
    var modelCategoryName: String? = null
    var modelCodeId: Int? = null
    var modelCodeName: String? = null
    var modelId: Int? = null
    var modelName: String? = null
    var thumbnailUrl: String? = null
}
