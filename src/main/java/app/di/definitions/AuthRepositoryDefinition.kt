/*
 * Builds an AuthRepository for Koin, resolving its authService from the given scope by type;
 * passed parameters are unused.
 */
package app.di.definitions

import app.auth2.AuthRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(scope: Scope, p: ParametersHolder) = AuthRepository(
        authService = scope.get()
    )
}
