/*
 * Keys for extracted path values, spelled exactly as the names inside URLPatterns placeholders.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

object URLPathParameter {

    const val belovedCarId = "belovedCarId"
    const val contentsId = "contentsId"
    const val contentsType = "contentsType"
    const val groupId = "groupId"
    const val keyword = "keyword"
    const val messageType = "messageType"
    const val urlId = "urlId"
    const val userId = "userId"
}
