/*
 * Holds state for posting a car review and tells whether a URL opens an existing review for
 * editing.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.carreview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import jp.co.garlalio.minkara.minkara.state.SystemState

class CarReviewPostViewModel : LifecycleObserver {
    lateinit var lifecycle: Lifecycle
    var ucid: String? = null
    var gaLabel: String? = null

    /**
     * A null URL gives false, and matches must cover the whole URL.
     */
    fun isEdit(url: String?) = url?.matches("${SystemState.URL_HOME}smart/userid/[0-9]+/blog/[0-9]+/reviewedit.aspx.*".toRegex()) ?: false
}
