package jp.co.garlalio.minkara.minkarakt.model

import android.os.Bundle

/**
 * フラグメントから発行されるイベントのデータモデル
 */
data class FragmentActionEvent (
        val requestCode: Int,
        val resultCode: Int,
        val baseBundle: Bundle?,
        val fromFragmentName: String?
)
