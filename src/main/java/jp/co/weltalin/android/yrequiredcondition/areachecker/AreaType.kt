/*
 * Kinds of delivery area, each keyed by an integer; fromValue checks the entries in order and
 * takes the first matching value.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

/**
 * 配信エリアの種別。[value] は応答ヘッダーの "r=" に続く数値。
 */
enum class AreaType(val value: Int) {
    UNKNOWN(0),
    AVAILABLE(1),
    GDPR(2);

    companion object {
        /** 値に対応する種別。知らない値は [UNKNOWN]。 */
        @JvmStatic
        fun fromValue(value: Int): AreaType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
