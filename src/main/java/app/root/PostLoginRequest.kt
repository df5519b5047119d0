/*
 * Posts a request on the action bus to open the authentication modal.
 */
package app.root

import app.navigation.Destination
import bus.ActionBus

object PostLoginRequest : () -> Unit {
    override fun invoke() {
        ActionBus.updateAction(
            Destination.AuthModal,
        )
    }
}
