package events

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * An event stream that observers subscribe to like any Observable; each [onNext] (or a non-null
 * [value] set) goes to the observers subscribed at that moment. [value] reads the last event.
 */
class LiveEvent<T : Any> : Subject<T>() {

    private val events: PublishSubject<T> = PublishSubject.create()

    private var last: T? = null

    var value: T?
        get() = last
        set(value) {
            if (value != null) onNext(value)
        }

    override fun onNext(t: T) {
        last = t
        events.onNext(t)
    }

    override fun onSubscribe(d: Disposable) = events.onSubscribe(d)

    override fun onError(e: Throwable) = events.onError(e)

    override fun onComplete() = events.onComplete()

    override fun hasObservers(): Boolean = events.hasObservers()

    override fun hasThrowable(): Boolean = events.hasThrowable()

    override fun hasComplete(): Boolean = events.hasComplete()

    override fun getThrowable(): Throwable? = events.throwable

    override fun subscribeActual(observer: Observer<in T>) {
        events.subscribe(observer)
    }
}
