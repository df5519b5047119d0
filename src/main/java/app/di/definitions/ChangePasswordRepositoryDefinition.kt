/*
 * Builds a ChangePasswordRepository, resolving authService from the given Koin scope by type;
 * caller parameters are not read.
 */
package app.di.definitions

import app.auth2.ChangePasswordRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChangePasswordRepositoryDefinition : Function2<Scope, ParametersHolder, ChangePasswordRepository> {
    override fun invoke(scope: Scope, p: ParametersHolder) = ChangePasswordRepository(
        authService = scope.get()
    )
}
