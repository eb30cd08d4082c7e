/*
 * Five recommendation kinds, each carrying a capitalized label string.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

enum class DetailRecommendType(var label: String){
    NORMAL("Normal"),
    ADMOB("Admob"),
    ADSTIR("Adstir"),
    YSHOP("Yshop"),
    YAUC("Yauc"),
}
