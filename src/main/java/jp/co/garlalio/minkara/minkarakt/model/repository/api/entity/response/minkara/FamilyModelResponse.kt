/*
 * Serializable wrapper around a nullable list of FamilyModelCarInfo items, with no other fields.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.io.Serializable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.FamilyModelCarInfo

/**
 *
 * レスポンス
 *
 */
class FamilyModelResponse: Serializable {

    var items: List<FamilyModelCarInfo>? = null

}
