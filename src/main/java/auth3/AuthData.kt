/*
 * Immutable holder for a user id and its access and refresh tokens.
 */
package auth3

data class AuthData(
    val userId: String,
    val accessToken: String,
    val refreshToken: String
)
