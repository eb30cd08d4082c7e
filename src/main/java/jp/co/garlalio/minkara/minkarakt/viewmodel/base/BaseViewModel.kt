/*
 * Base for viewmodels that keeps its navigator only through a weak reference and exposes
 * PublishSubjects for error-text maps and throwables.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference

abstract class BaseViewModel<N> : ViewModel(), LifecycleObserver {
    private var weakNav: WeakReference<N?>? = null
    var displayErrorText = PublishSubject.create<Map<String, String>>()
    var displayThrowable = PublishSubject.create<Throwable>()


    /***
     * nullを渡すことも出来るっぽい
     */
    var navigator: N?
        get() {
            // Returns null before any navigator is set, after null is set, or once the referent
            // has been garbage collected.
            return weakNav?.get()
        }
        set(value) {
            weakNav = WeakReference(value)
        }

    override fun onCleared() {
        super.onCleared()
    }
}
