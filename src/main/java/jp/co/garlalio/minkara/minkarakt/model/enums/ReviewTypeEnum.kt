package jp.co.garlalio.minkara.minkarakt.model.enums

import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment

/**
 * @param code : タイプコード
 * @param label : ラベル
 * @param text : ツールチップ説明文
 * @param newFragment : 投稿画面のFragmentを作る
 *
 */
enum class ReviewTypeEnum(var code: Int,
                           var label: String,
                           var text: String,
                           private val newFragment: () -> BaseFragment
) {

    PARTS(0, "パーツ", "購入・取り付けしたパーツをレビューして共有しましょう。", { PostPartsReviewFragment.newInstance() }),
    ;

    /** A new form each time it is asked for, as a fragment is added to one screen only. */
    val fragment: BaseFragment get() = newFragment()

}
