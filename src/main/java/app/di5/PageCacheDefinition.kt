/*
 * Builds the Koin PageCache singleton from the AuthService registered in the resolving scope; the
 * supplied parameters are not used.
 */
package app.di5

import app.session.AuthService
import app.session.impl.PageCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Singleton definition for [PageCache]. */
object PageCacheDefinition : Function2<Scope, ParametersHolder, PageCache> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PageCache {
        val authService = scope.get<AuthService>()
        return PageCache(authService)
    }
}
