/*
 * LiveData that delivers each set or posted value at most once per observer. Each observer is
 * wrapped in a PendingObserver kept in observers. Setting or posting flags all wrappers, and a
 * flagged wrapper forwards one value and then clears its flag, so replays to late or resubscribing
 * observers are dropped.
 */
package app.ui2

import android.util.ArraySet
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor(value: T) : super(value)

    constructor() : super()

    val observers = ArraySet<PendingObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        synchronized(observers) { observers.add(wrapper) }
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // The wrapper itself must also match, because LiveData removes a destroyed owner's
        // observer by passing the wrapper here.
        synchronized(observers) { observers.removeAll { it == observer || it.observer == observer } }
        super.removeObserver(observer)
    }

    override fun postValue(value: T?) {
        // postValue may run off the main thread, hence the lock; the flags are set now, though
        // delivery happens later on the main thread.
        synchronized(observers) { observers.forEach { it.pending = true } }
        super.postValue(value)
    }

    @MainThread
    override fun setValue(value: T?) {
        synchronized(observers) { observers.forEach { it.pending = true } }
        super.setValue(value)
    }

    class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {

        var pending = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
