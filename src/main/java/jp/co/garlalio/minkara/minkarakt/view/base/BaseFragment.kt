/*
 * Gives each fragment a screen-name report on every resume, and a helper that builds the
 * activity-level injection component. Subclasses opt in by overriding getScreenName. The default
 * empty name skips the toast and both analytics calls.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.widget.Toast

import androidx.fragment.app.Fragment

import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.di.ActivityComponent
import jp.co.garlalio.minkara.minkarakt.di.ActivityModule
import jp.co.garlalio.minkara.minkarakt.model.FALogger

/** Fragment全体の共通処理を担う抽象クラス */
abstract class BaseFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        sendScreenName()
    }

    fun getInjector() : ActivityComponent {
        val applicationComponent = App.instance.injector
        // Builds a new ActivityComponent on each call from the app-wide component. The fragment
        // must be attached, because requireActivity throws IllegalStateException otherwise.
        return applicationComponent.activityComponent(ActivityModule(requireActivity()))
    }

    /**
     * 画面スクリーンネーム送信
     */
    private fun sendScreenName() {
        val screenName = getScreenName()
        if(screenName.isEmpty()) return
        if (SystemState.showGAScreen) {
            Toast.makeText(context, screenName, Toast.LENGTH_SHORT).show()
        }
        // 画面名送信
        FALogger.sendScreenName(screenName, javaClass.name)
        AnalyticsUtils.sendScreenName(context, screenName)
    }

    /**
     * 画面のスクリーンネームを取得
     * @return 画面名
     */
    protected open fun getScreenName(): String = ""

}
