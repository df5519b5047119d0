@file:JvmName("RxSubscribe")

package rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import logging.Logger2

/*
 * Subscribe and return the Disposable. With one argument (or none) the values go to it and an
 * error is logged, never thrown. With two, the error goes to onError. The named variants used
 * around the app (subscribeNext, subscribeOnSuccess, subscribeComplete, ...) are import aliases
 * of these.
 */

private val logError: (Throwable) -> Unit = { Logger2.error(it) }

fun <T> Observable<T>.subscribeSafely(onNext: (T) -> Unit = {}): Disposable =
    subscribe({ onNext(it) }, logError)

fun <T> Observable<T>.subscribeSafely(onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })

fun <T> Flowable<T>.subscribeSafely(onNext: (T) -> Unit = {}): Disposable =
    subscribe({ onNext(it) }, logError)

fun <T> Flowable<T>.subscribeSafely(onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })

fun <T> Single<T>.subscribeSafely(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe({ onSuccess(it) }, logError)

fun <T> Single<T>.subscribeSafely(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

fun <T> Maybe<T>.subscribeSafely(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe({ onSuccess(it) }, logError)

fun <T> Maybe<T>.subscribeSafely(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

fun Completable.subscribeSafely(onComplete: () -> Unit = {}): Disposable =
    subscribe({ onComplete() }, logError)

fun Completable.subscribeSafely(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })

@JvmName("subscribeSafelyTo")
fun <T> subscribeSafely(source: Single<T>, onSuccess: (T) -> Unit = {}): Disposable =
    source.subscribeSafely(onSuccess)

@JvmName("subscribeSafelyTo")
fun subscribeSafely(source: Completable): Disposable = source.subscribeSafely()

/** Runs the block; a throwable is logged instead of thrown. */
fun tryOrLog(block: () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        Logger2.error(throwable)
    }
}

fun Disposable.disposeNow() = dispose()
