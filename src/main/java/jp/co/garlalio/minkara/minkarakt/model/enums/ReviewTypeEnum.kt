package jp.co.garlalio.minkara.minkarakt.model.enums

import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment

/**
 * @param code : タイプコード
 * @param label : ラベル
 * @param text : ツールチップ説明文
 * @param fragment : 投稿画面のFragment
 *
 */
enum class ReviewTypeEnum(var code: Int,
                           var label: String,
                           var text: String,
                           var fragment: BaseFragment
) {

    /**
     * newInstance runs once when the enum is initialised. Every use of PARTS shares that one
     * fragment for the life of the process.
     */
    PARTS(0, "パーツ", "購入・取り付けしたパーツをレビューして共有しましょう。", PostPartsReviewFragment.newInstance()),

}
