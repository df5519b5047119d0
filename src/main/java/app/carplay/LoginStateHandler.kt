/*
 * Reacts to a login state: anything but LOGGED_IN first sends the paywall title, then onReady
 * fires for every state, so readiness never waits on login.
 */
package app.carplay

import login.LoginState
import app.resources3.StringResources
import app.ui2.ResourceUtils

internal class LoginStateHandler(private val browser: CarContentBrowser) :
    Function1<LoginState, Unit> {
    override operator fun invoke(state: LoginState): Unit {
        if (state != LoginState.LOGGED_IN) {
            browser.callbacks.onMessage(ResourceUtils.getString(StringResources.carplay_paywall_title))
        }
        browser.callbacks.onReady()
    }
}
