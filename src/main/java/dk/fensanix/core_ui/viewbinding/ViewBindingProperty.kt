package dk.fensanix.core_ui.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that creates a ViewBinding for a [host] object on first access and keeps
 * a reference to it until the [getLifecycleOwner]'s onDestroy event clears the [binding] reference.
 */
@StabilityInferred(parameters = 0)
abstract class ViewBindingProperty<R, T : ViewBinding>(
    private val initializer: (R) -> T
) : ReadOnlyProperty<R, T> {

    private var binding: T? = null

    private var host: R? = null

    abstract fun getLifecycleOwner(host: R): LifecycleOwner

    @MainThread
    final override fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached binding is returned as is, so the observer is registered at most once per
        // created binding.
        binding?.let { return it }

        // Kept so onDestroy can reach the same lifecycle owner again to remove the observer.
        host = thisRef

        val lifecycle = getLifecycleOwner(thisRef).lifecycle

        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // The lifecycle is already over: the binding is only kept until the posted dispose runs.
            mainHandler.post {
                dispose()
            }
        } else {
            lifecycle.addObserver(observer)
        }

        return initializer(thisRef).also { binding = it }
    }

    private val observer = ClearOnDestroyLifecycleObserver()

    /**
     * Subscribes to the [getLifecycleOwner]'s onDestroy event clearing the [binding] reference.
     */
    inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            // A null host means this destroy was already handled, so a repeated call does nothing.
            host?.also {
                host = null
                getLifecycleOwner(it).lifecycle.removeObserver(observer)
                // Clearing is posted to the main looper, so code still running in this destroy
                // dispatch gets the old binding.
                mainHandler.post(::dispose)
            }
        }
    }

    private fun dispose() {
        binding = null
    }

    private companion object {
        val mainHandler: Handler = Handler(Looper.getMainLooper())
    }
}
