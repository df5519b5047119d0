/*
 * AuthError subclass pairing the overridden errorMessage with an optional debugMessage.
 */
package auth3

data class LoginError(
    override val errorMessage: String?,
    val debugMessage: String?
) : AuthError()
