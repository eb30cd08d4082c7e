/*
 * Holds an introduction comment for the garage list, where isUserIntroduction selects between the
 * user and car introduction view types.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableBoolean

/**
 * ガレージ詳細画面の紹介コメントアイテム
 */
class GarageIntroductionItem(
        // 紹介コメント
        var userCarMemo: String,
        // ユーザー紹介か否か
        var isUserIntroduction: Boolean
) : GarageListItem() {
    /**
     * The expand state starts at false and the line limit at 2, and this class never changes them.
     */
    var isOpen = ObservableBoolean(false)
    var myMaxLine = 2
    var isShowOpenCloseText = ObservableBoolean(false)
    override fun getViewType(): Int {
        return if (isUserIntroduction) GarageListItem.GARAGE_USER_INTRODUCTION_ITEM_VIEW_TYPE else GarageListItem.GARAGE_CAR_INTRODUCTION_ITEM_VIEW_TYPE
    }
}
