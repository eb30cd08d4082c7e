/*
 * Lets subjects emit a bare signal by calling onNext() with null.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

fun <T> BehaviorSubject<T>.onNext() = this.onNext(null)

fun <T> PublishSubject<T>.onNext() = this.onNext(null)
