package rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** The scheduling and subscribing helpers in the form Java callers use. */
object RxExtensions {

    /** [source] on the io scheduler, observed on the main thread. */
    @JvmStatic
    fun <T> withSchedulers(source: Single<T>): Single<T> = source.applySchedulers()

    @JvmStatic
    fun <T> prepare(source: Single<T>): Single<T> = source.applySchedulers()

    /** Subscribes [onSuccess] to [source]; an error is logged. */
    @JvmStatic
    fun <T> subscribe(source: Single<T>, onSuccess: (T) -> Unit): Disposable = source.subscribeSafely(onSuccess)
}
