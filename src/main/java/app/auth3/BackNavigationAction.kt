/*
 * When invoked, posts a Back destination on the action bus to leave the screen.
 */
package app.auth3

import app.navigation2.NavDestination
import bus.ActionBus

internal class BackNavigationAction(private val viewModel: ResetPasswordViewModel) : Function0<Unit> {
    override fun invoke() {
        ActionBus.post(NavDestination.Back)
    }
}
