/*
 * Koin definition that builds an AuthInterceptor from the registered SessionStore and
 * ResultHandler. In SessionModuleDefinition these resolve to the TokenStorage and SessionClearer
 * singletons, so the interceptor shares them with their other users.
 */
package app.session.di

import app.session.ResultHandler
import app.session.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.auth.AuthInterceptor

object SessionRepositoryProvider : (Scope, ParametersHolder) -> AuthInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthInterceptor {
        val authInterceptor = AuthInterceptor(
            scope.get<SessionStore>(),
            scope.get<ResultHandler>()
        )
        return authInterceptor
    }
}
