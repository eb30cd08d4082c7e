/*
 * Connects CurrentAreaEvent to the handlers one activity at a time. When a FragmentActivity is
 * created, it subscribes to the area LiveData with that activity as lifecycle owner, and passes
 * each delivered value to every handler in array order.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

internal class AreaChangedResponder(
    currentAreaEvent: CurrentAreaEvent,
    areaChangeHandlers: Array<out AreaChangeHandler>
) {

    private val activityLifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is FragmentActivity) {
                return
            }
            // LiveData delivers only while the activity is started, replays the latest value when
            // it becomes active, and drops the observer on destroy. That is why the other
            // callbacks do nothing.
            currentAreaEvent.currentArea.observe(activity) {
                for (handler in areaChangeHandlers) {
                    handler.onUpdateCurrentArea(activity, it)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            /* noop */
        }

        override fun onActivityResumed(activity: Activity) {
            /* noop */
        }

        override fun onActivityPaused(activity: Activity) {
            /* noop */
        }

        override fun onActivityStopped(activity: Activity) {
            /* noop */
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            /* noop */
        }

        override fun onActivityDestroyed(activity: Activity) {
            /* noop */
        }
    }

    fun registerActivityLifecycleCallback(application: Application) {
        // Removing first stops a repeat call on this responder from registering the same callback
        // twice.
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallback)
        application.registerActivityLifecycleCallbacks(activityLifecycleCallback)
    }
}
