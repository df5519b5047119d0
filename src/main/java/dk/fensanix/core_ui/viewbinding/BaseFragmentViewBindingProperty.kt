/*
 * Supplies the host's viewLifecycleOwner to the shared delegate, so the cached binding is cleared
 * when that owner is destroyed.
 */
package dk.fensanix.core_ui.viewbinding

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import dk.fensanix.core_ui.base.BaseFragment

/**
 * @see ViewBindingProperty
 */
class BaseFragmentViewBindingProperty<F : BaseFragment<*>, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(host: F): LifecycleOwner = host.viewLifecycleOwner
}
