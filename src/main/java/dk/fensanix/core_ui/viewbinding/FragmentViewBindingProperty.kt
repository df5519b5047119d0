package dk.fensanix.core_ui.viewbinding

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import dk.fensanix.core_ui.base.CoreFragment

/**
 * @see ViewBindingProperty
 */
class FragmentViewBindingProperty<F : CoreFragment<*>, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {
    /**
     * Uses the view lifecycle rather than the fragment's own, so the binding is cleared with the
     * view.
     */
    override fun getLifecycleOwner(host: F): LifecycleOwner = host.viewLifecycleOwner
}
