/*
 * Enumerates the body colours offered on the car edit screen, each pairing a numeric code with a
 * Japanese label and a swatch drawable. CarEditColorItem turns every entry into a list row in
 * declaration order and maps stored codes back to labels.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkara.R

enum class BodyColor(var code: Int, var colorName: String, var imageResourceId: Int) {
    /**
     * Code 0 is the no-selection entry and matches the default of
     * CarEditColorItem.selectColorCode; codes rise by one through 18.
     */
    COLOR_NOTHING(0, "未選択", R.drawable.img_color_nothing),
    COLOR_WHITE(1, "白", R.drawable.img_color_white),
    COLOR_BLACK(2, "黒", R.drawable.img_color_black),
    COLOR_RED(3, "赤", R.drawable.img_color_red),
    COLOR_BLUE(4, "青", R.drawable.img_color_blue),
    COLOR_YELLOW(5, "黄", R.drawable.img_color_yellow),
    COLOR_GREEN(6, "緑", R.drawable.img_color_green),
    COLOR_PURPLE(7, "紫", R.drawable.img_color_purple),
    COLOR_DARKBLUE(8, "紺", R.drawable.img_color_darkblue),
    COLOR_ORANGE(9, "オレンジ", R.drawable.img_color_orange),
    COLOR_BROWN(10, "茶", R.drawable.img_color_brown),
    COLOR_GOLD(11, "ゴールド", R.drawable.img_color_gold),
    COLOR_SILVER(12, "シルバー", R.drawable.img_color_shilver),
    COLOR_GUNMETALLIC(13, "ガンメタ", R.drawable.img_color_gunmetal),
    COLOR_GRAY(14, "グレー", R.drawable.img_color_gray),
    COLOR_PINK(15, "ピンク", R.drawable.img_color_pink),
    COLOR_BEIGE(16, "ベージュ", R.drawable.img_color_beige),
    COLOR_WHINERED(17, "ワインレッド", R.drawable.img_color_winered),
    COLOR_OTHER(18, "その他", R.drawable.img_color_other)
}
