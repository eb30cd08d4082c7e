package jp.co.garlalio.minkara.minkarakt.model

import jp.co.garlalio.minkara.minkara.BaseFragment

/**
 * 遷移先のフラグメントの情報をアクティビティへ渡すためのデータモデル
 */
data class FragmentToActivityModel (
        val toFragment: BaseFragment,
        val containerResId: Int,
        val tag: String?,
        val callFragmentResultFlag: Boolean
)
