package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 *
 * マイページのコンテンツタイプ
 * @param label : 表示ラベル
 * @param value : タイプ
 *
 */
enum class MyPageTabContentsType (val label: String, val value: Int) {

    /**
     * value runs 0, 1, 2 in declaration order, matching the ordinal.
     */
    FOLLOW("follow", 0),

    MUTUAL("mutual", 1),
    CAR("car", 2)

}
