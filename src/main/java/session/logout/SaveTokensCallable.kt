/*
 * Saves the user id, refresh token and access token to session storage when called, which lets
 * login defer the write inside a Completable.
 */
package session.logout

import java.util.concurrent.Callable

internal class SaveTokensCallable(
    private val repository: SessionRepositoryImpl,
    private val userId: String,
    private val refreshToken: String,
    private val accessToken: String
) : Callable<Unit> {
    override fun call() {
        repository.sessionStorage.save(userId, refreshToken, accessToken)
    }
}
