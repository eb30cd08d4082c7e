package jp.co.garlalio.minkara.minkarakt.viewmodel.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import java.util.concurrent.ConcurrentHashMap

import jp.co.garlalio.minkara.minkarakt.model.ActionModel

import timber.log.Timber

/**
 * ログインとログアウトイベントをピックアップして配信するモデルクラス
 *
 */
class LogoutActionModel(val context: Context) : ViewModel(), LifecycleObserver {

    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            Timber.tag("LogoutActionModel").d("[LogoutAction]logoutReceiver:${action}")
            // Only these two actions are forwarded; any other action is logged and dropped.
            if (action == "action.login_minkara") {
                postValue(ActionModel("action.login_minkara"))
            } else if (action == "action.logout_minkara") {
                postValue(ActionModel("action.logout_minkara"))
            }
        }
    }

    /**
     * Entries are keyed by the owner's class name and identity, so there is one observer per owner.
     * The map allows removal while postValue iterates.
     */
    private val observers = ConcurrentHashMap<String, Observer<ActionModel>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        val name = "${owner.javaClass.name}@${System.identityHashCode(owner)}"
        // This removes only the entry stored for this owner instance.
        if (observers.containsKey(name)) {
            observers.remove(name)
        }
    }

    fun setReceiver() {
        Timber.tag("LogoutActionModel").d("[LogoutAction]setReceiver")
        val theFilter = IntentFilter()
        theFilter.addAction("action.login_minkara")
        theFilter.addAction("action.logout_minkara")
        try {
            // With RECEIVER_NOT_EXPORTED only this app's broadcasts arrive. A registration failure
            // is logged and swallowed.
            ContextCompat.registerReceiver(context, logoutReceiver, theFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun removeReceiver() {
        Timber.tag("LogoutActionModel").d("[LogoutAction]removeReceiver")
        try {
            // This throws if the receiver is not registered; that is logged and ignored.
            context.unregisterReceiver(logoutReceiver)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun postValue(t: ActionModel) {
        observers.values.forEach { observer ->
            observer.onChanged(t)
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ActionModel>) {
        val name = "${owner.javaClass.name}@${System.identityHashCode(owner)}"
        // Each owner instance keeps its own entry; owners of the same class do not replace each other.
        observers[name] = observer

        Timber.tag("LogoutActionModel").d("[LogoutAction]observe=>${owner.javaClass.simpleName}")
        // Listens for the owner's ON_DESTROY so the entry is removed then.
        owner.lifecycle.addObserver(this)
    }

}
