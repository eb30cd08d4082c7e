/*
 * Holds a nullable list of CarModel2ResponseSection entries, which is null until assigned.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class CarModel2Response {
    /**
     * セクション
     */
    var section: List<CarModel2ResponseSection>? = null
}
