/*
 * Converts a token into the logout service call by wrapping it in a LogoutRequestDto, and logout
 * uses it with flatMapCompletable.
 */
package session.logout

import dk.fensanix.feature_session.data.entity.LogoutRequestDto
import io.reactivex.CompletableSource

internal class LogoutTokenMapper(
    private val repository: SessionRepositoryImpl
) : (String) -> CompletableSource {
    override fun invoke(token: String): CompletableSource {
        return repository.logoutService.logout(LogoutRequestDto(token))
    }
}
