/*
 * Builds a LoginRepository, resolving its authService from the given Koin scope by type; invoke
 * parameters are ignored.
 */
package app.di.definitions

import app.auth2.LoginRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LoginRepositoryDefinition : Function2<Scope, ParametersHolder, LoginRepository> {
    override fun invoke(scope: Scope, p: ParametersHolder) = LoginRepository(
        authService = scope.get()
    )
}
