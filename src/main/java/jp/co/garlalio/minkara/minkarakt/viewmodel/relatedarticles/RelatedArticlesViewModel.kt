/*
 * Holds the state for a related-articles screen: an optional screen-state enum, a beloved car id
 * and a title, along with lifecycle and application references that the host assigns after
 * injection. It is built by injection with no dependencies and registers as a lifecycle observer
 * for create and resume events.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterNavigator
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class RelatedArticlesViewModel @Inject constructor(
        ) : BaseViewModel<NewRegisterNavigator>(), LifecycleObserver {

    var relatedArticlesStateEnum: RelatedArticlesActivity.RelatedArticlesStateEnum? = null

    var belovedCarId : String? = null

    /**
     * Non-null with an empty default, unlike the two nullable fields above, so readers need no
     * null check.
     */
    var title: String = ""

    // Activityのライフサイクルのインスタンス
    lateinit var lifecycle: Lifecycle

    // アプリケーション
    lateinit var application: Application

    /**
     * Activityのライフサイクルコールバック
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

}
