/*
 * AuthError subclass adding a nullable passwordError to error and debug messages.
 */
package auth3

data class UpdatePasswordError(
    override val errorMessage: String?,
    val debugMessage: String?,
    val passwordError:String?
) : AuthError()
