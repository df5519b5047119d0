/*
 * The two states of the user's session: signed in or signed out.
 */
package login

enum class LoginState {
    LOGGED_IN,
    LOGGED_OUT
}
