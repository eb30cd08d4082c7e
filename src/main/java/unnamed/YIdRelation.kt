/*
 * Holds a nullable status code plus agreement and revision dates as strings.
 */
package unnamed

class YIdRelation {
    /** ステータス */
    var status: Int? = null
    /** 規約同意日 */
    var agreementDate: String? = null
    /** 規約改定日 */
    var revisionDate: String? = null
}
