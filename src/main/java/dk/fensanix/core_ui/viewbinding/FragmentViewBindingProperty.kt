/*
 * Clears the binding with the fragment's view rather than the fragment. The delegate must be read
 * only while a view exists, since viewLifecycleOwner throws otherwise.
 */
package dk.fensanix.core_ui.viewbinding

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment

/**
 * @see ViewBindingProperty
 */
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(host: F): LifecycleOwner = host.viewLifecycleOwner
}
