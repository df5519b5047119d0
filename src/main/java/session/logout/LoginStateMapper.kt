/*
 * Maps whether a session token exists to the logged-in or logged-out state.
 */
package session.logout

import login.LoginState

internal object LoginStateMapper : (Boolean) -> LoginState {
    override fun invoke(tokenExists: Boolean): LoginState {
        return if (tokenExists) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }
}
