package app.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rx.subscribeSafely

/** Subscribing helpers that callers name on an object; errors are logged, never thrown. */
object RxSubscriptions {

    /** Runs [completable] and calls [onComplete] when it completes. */
    fun attach(completable: Completable, onComplete: () -> Unit): Disposable =
        completable.subscribeSafely(onComplete)

    /** [completable], subscribed on the io scheduler. */
    fun subscribe(completable: Completable): Completable = completable.subscribeOn(Schedulers.io())

    fun <T> subscribeOnNext(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
        observable.subscribeSafely(onNext)

    /** Runs [completable] with nobody holding its Disposable. */
    fun subscribeAndForget(completable: Completable) {
        completable.subscribeSafely()
    }
}
