/*
 * Carries a car's maker, brand, model and model code as id-and-name pairs, plus userCarId; every
 * field is nullable and starts null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

class CarInfo : Serializable {
    var carMakerId: Int? = null
    var carMakerName: String? = null
    var carBrandId: Int? = null
    var carBrandName: String? = null
    var carModelId: Int? = null
    var carModelName: String? = null
    var modelCodeId: Int? = null
    var modelCode: String? = null
    var userCarId: Int? = null
}
