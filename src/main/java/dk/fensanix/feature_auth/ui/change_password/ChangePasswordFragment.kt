/*
 * Change-password screen built on AbstractPasswordFragment with a ChangePasswordPresenter. It
 * swaps the toolbar's back button for a close button, keeps the toolbar below the status bar, and
 * hands root insets to ChangePasswordInsetsListener. Back presses post Dismiss to ActionBus
 * instead of using the default back handling.
 */
package dk.fensanix.feature_auth.ui.change_password

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import bus.ActionBus
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.view.AllerToolbar
import app.navigation2.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import feature.auth.password.ChangePasswordInsetsListener
import feature.auth.password.ChangePasswordPresenter
import utils.clearFocusDelayed
import app.auth3.AbstractPasswordFragment

class ChangePasswordFragment : AbstractPasswordFragment<ChangePasswordPresenter>() {

    override val viewModel by viewModel<ChangePasswordPresenter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationBackButton(AllerToolbar.NavigationButton.CLOSE)
        // Keeps the toolbar below the status bar.
        Insetter.builder()
            .margin(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)

        // Root insets go to ChangePasswordInsetsListener, which gets both this fragment and its
        // binding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ChangePasswordInsetsListener(this, binding))
    }

    /**
     * Uses the last focused field, or the password field when none was focused, and clears its
     * focus after a delay.
     */
    override fun requestInitialFocus() {
        (focusedField ?: binding.passwordEditText).clearFocusDelayed()
    }

    /**
     * Posts Dismiss to ActionBus, so the bound navigator closes the screen instead of the fragment
     * popping itself.
     */
    override fun onBackPressed() {
        ActionBus.act(NavDestination.Dismiss)
    }
}
