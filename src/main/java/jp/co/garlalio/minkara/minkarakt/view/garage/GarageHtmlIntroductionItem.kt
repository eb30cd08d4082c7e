/*
 * Holds the HTML memo text for the garage list's HTML introduction row and reports that row's view
 * type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

/**
 * ガレージ画面のHTML紹介アイテム
 */
class GarageHtmlIntroductionItem : GarageListItem() {

    /**
     * Empty until setGarageResponseData supplies the memo.
     */
    var userCarMemo: String = ""

    /**
     * Viewで利用するデータを追加設定する
     *
     * @param userCarMemo HTML紹介データ
     */
    fun setGarageResponseData(userCarMemo: String) {
        this.userCarMemo = userCarMemo
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_HTML_INTRODUCTION_ITEM_VIEW_TYPE
    }

}
