package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.io.Serializable

import unnamed.YIdRelation

/**
 * Serializable reply bundling an AuthResponse, two dialog flags held as nullable Ints, a
 * privacy-policy object and two relation fields of different types.
 */
class AgreementStatusResponse: Serializable {
    var auth: AuthResponse? = null
    var yidRelation: YidRelation? = null
    var showDialog: Int? = null
    var hasHiddenDialog: Int? = null
    var yPrivacyPolicy: YPrivacyPolicy? = null
    var yIdRelation: YIdRelation? = null
}
