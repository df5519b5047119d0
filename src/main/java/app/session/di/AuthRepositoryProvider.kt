/*
 * Koin definition that builds a SessionRepositoryImpl from three dependencies resolved in the
 * scope and exposes it as AuthService2. SessionModuleDefinition registers it with single, so the
 * container creates it once and reuses it. The parameters holder is not read.
 */
package app.session.di

import app.session.AuthService2
import app.session.SessionStore
import dk.fensanix.feature_session.data.network.service.LogoutService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.UserPreferences
import session.logout.SessionRepositoryImpl

object AuthRepositoryProvider : (Scope, ParametersHolder) -> AuthService2 {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthService2 {
        // Arguments are positional: UserPreferences, LogoutService, then SessionStore, each resolved
        // from the scope.
        val authRepositoryImpl = SessionRepositoryImpl(
            scope.get<UserPreferences>(),
            scope.get<LogoutService>(),
            scope.get<SessionStore>(),
        )
        return authRepositoryImpl
    }
}
