/*
 * Hosts the reset-password screen and builds its view model from the reset URL in the fragment
 * arguments. The system Back press and the toolbar arrow both post a Back destination on the
 * action bus. onCreate registers the Back callback with this fragment as owner, so it is active
 * only while the fragment is. onViewCreated then fits the toolbar and root to the system insets.
 */
package app.auth3

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import app.navigation2.NavDestination
import bus.ActionBus
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class ResetPasswordFragment: AbstractPasswordFragment<ResetPasswordViewModel>() {
    /**
     * A missing argument yields an empty URL, which still reaches the view model and its link
     * check.
     */
    override val viewModel: ResetPasswordViewModel by viewModel { parametersOf(arguments?.getString("password_reset_url") ?: "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this) { ActionBus.post(NavDestination.Back) }
    }

    /** The toolbar's arrow goes back as the Back callback does. */
    override fun onBackPressed() = ActionBus.post(NavDestination.Back)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar clears the status bar; the root keeps its content above the keyboard
        Insetter.builder().margin(windowInsetTypesOf(statusBars = true), Side.TOP).applyToView(binding.toolbar)
        Insetter.builder().padding(windowInsetTypesOf(ime = true), Side.BOTTOM).applyToView(binding.root)
    }
}
