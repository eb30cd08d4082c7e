/*
 * Event bus shared across the whole process. post pushes any object into a single PublishSubject,
 * and subscribe or filter deliver it to listeners. Listeners receive only events posted after they
 * subscribe.
 */
package jp.co.garlalio.minkara.minkarakt.model

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.extension.ExtOptional

object RxBus {

    private var subject = PublishSubject.create<Any>()

    fun subscribe(action: Consumer<Any>): Disposable {
        return subject.subscribe(action)
    }

    @JvmStatic
    fun post(event: Any?) {
        // RxJava 2 subjects reject null in onNext, so a null event is sent as
        // ExtOptional.ofNullable(null) instead.
        if (event == null) {
            subject.onNext(ExtOptional.ofNullable(event))
        } else {
            subject.onNext(event)
        }
    }

    fun <T> filter(event: Class<T>): Observable<T> {
        // ofType passes only events that are instances of the given class. hide stops callers from
        // casting back to the subject.
        return subject.hide().ofType(event)
    }
}
