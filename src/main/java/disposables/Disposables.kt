/*
 * Static calls over Rx streams for Java and for call sites that pass the stream as an argument:
 * null-tolerant disposal and disposed checks, then several differently named wrappers. Each
 * wrapper forwards to the same applySchedulers or subscribeSafely extension for its Single,
 * Observable or Completable. The object holds no state, so the calls can come in any order.
 */
package disposables

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import rx.applySchedulers
import rx.subscribeSafely

/**
 * The Rx helpers of the rx package as static calls (for Java and for call sites that pass the
 * stream as an argument): io -> main scheduling, subscribing with errors logged, disposing.
 */
object Disposables {

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        // A null reference is skipped, so a field that was never assigned can be passed here.
        disposable?.dispose()
    }

    /**
     * Null counts as disposed, so isDisposed(null) is true, the same answer as for a Disposable
     * after dispose.
     */
    @JvmStatic
    fun isDisposed(disposable: Disposable?): Boolean = disposable == null || disposable.isDisposed

    @JvmStatic
    fun <T> applySchedulers(source: Single<T>): Single<T> = source.applySchedulers()

    @JvmStatic
    fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

    @JvmStatic
    fun applySchedulers(source: Completable): Completable = source.applySchedulers()

    /**
     * Despite the name, this is the same scheduling as applySchedulers. Every scheduling wrapper
     * here forwards to the one extension of its stream type, so choosing among them changes
     * nothing.
     */
    @JvmStatic
    fun <T> applyIoSchedulers(source: Single<T>): Single<T> = source.applySchedulers()

    @JvmStatic
    fun applyIoSchedulers(source: Completable): Completable = source.applySchedulers()

    @JvmStatic
    fun <T> applyObservableSchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

    @JvmStatic
    fun <T> withSchedulers(source: Single<T>): Single<T> = source.applySchedulers()

    @JvmStatic
    fun withSchedulers(source: Completable): Completable = source.applySchedulers()

    @JvmStatic
    fun <T> ioToMain(source: Observable<T>): Observable<T> = source.applySchedulers()

    @JvmStatic
    fun <T> ioToMain(source: Single<T>): Single<T> = source.applySchedulers()

    @JvmStatic
    fun <T> singleIoToMain(source: Single<T>): Single<T> = source.applySchedulers()

    /**
     * subscribe, subscribeWith and subscribeSingle make the same call. Each returns the Disposable
     * from subscribeSafely, which the caller keeps and passes to dispose.
     */
    @JvmStatic
    fun <T> subscribe(source: Single<T>, onSuccess: (T) -> Unit): Disposable = source.subscribeSafely(onSuccess)

    @JvmStatic
    fun <T> subscribeWith(source: Single<T>, onSuccess: (T) -> Unit): Disposable = source.subscribeSafely(onSuccess)

    @JvmStatic
    fun <T> subscribeSingle(source: Single<T>, onSuccess: (T) -> Unit): Disposable = source.subscribeSafely(onSuccess)

    @JvmStatic
    fun <T> subscribeObservable(source: Observable<T>, onNext: (T) -> Unit = {}): Disposable =
        source.subscribeSafely(onNext)

    /**
     * Subscribes with no callback of its own, so the returned Disposable is the only handle to
     * stop it.
     */
    @JvmStatic
    fun subscribeQuietly(source: Completable): Disposable = source.subscribeSafely()
}
