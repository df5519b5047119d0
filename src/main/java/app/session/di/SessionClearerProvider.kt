/*
 * Koin definition that creates a SessionClearer with no dependencies; it is registered under
 * ResultHandler, which the AuthInterceptor definition resolves.
 */
package app.session.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.logout.SessionClearer

object SessionClearerProvider : (Scope, ParametersHolder) -> SessionClearer {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionClearer {
        val sessionClearer = SessionClearer()
        return sessionClearer
    }
}
