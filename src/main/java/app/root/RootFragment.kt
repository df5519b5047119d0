/*
 * Hosts the child navigation and routes back presses. When the child back stack has entries, the
 * last navigator in ActionBus.navigators goes back. Otherwise the topmost child fragment handles
 * the press, if it is a BaseFragment.
 */
package app.root

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dk.fensanix.allerplay.R
import dk.fensanix.core_ui.base.BaseFragment
import bus.ActionBus
import navigationhost.NavigatorHost

class RootFragment : Fragment(R.layout.root_fragment) {
    var onCreatedCallback: (() -> Unit)? = null

    fun handleBack() {
        when {
            // Child back stack present: let the navigator go back
            childFragmentManager.backStackEntryCount > 0 -> {
                (ActionBus.navigators.lastOrNull() as NavigatorHost?)?.navigateBack()
            }

            // Otherwise hand the back press to a child fragment
            else -> {
                (childFragmentManager.fragments.lastOrNull() as? BaseFragment<*>)?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The callback runs only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            onCreatedCallback?.invoke()
        }
    }
}
