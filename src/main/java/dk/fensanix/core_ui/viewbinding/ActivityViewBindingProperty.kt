/*
 * Ties the cached binding to the activity's own lifecycle, so the reference is dropped shortly
 * after the activity reaches onDestroy.
 */
package dk.fensanix.core_ui.viewbinding

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * @see ViewBindingProperty
 */
class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T
) : ViewBindingProperty<A, T>(viewBinder) {
    override fun getLifecycleOwner(host: A): LifecycleOwner = host
}
