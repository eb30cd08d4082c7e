/*
 * Open base activity that opens without a transition animation when an existing instance receives
 * a new intent.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.content.Intent

import jp.co.garlalio.minkara.minkarakt.view.base.FragmentToActivity

open class FragmentToActivityMT: FragmentToActivity() {
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // トランジションなしでactivityを開く
        overridePendingTransition(0,0)
    }

    override fun toString(): String {
        return super.toString()
    }
}
