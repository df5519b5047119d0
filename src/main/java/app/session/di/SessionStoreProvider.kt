/*
 * Koin definition that wraps the registered SessionStore in a TokenRefresher; that single instance
 * is registered under the OkHttp Authenticator type.
 */
package app.session.di

import app.session.SessionStore
import auth.TokenRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStoreProvider : (Scope, ParametersHolder) -> TokenRefresher {
    override fun invoke(scope: Scope, params: ParametersHolder): TokenRefresher {
        val refresher = TokenRefresher(
            scope.get<SessionStore>()
        )
        return refresher
    }
}
