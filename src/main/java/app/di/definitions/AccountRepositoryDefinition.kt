/*
 * Builds an AuthRepository2 for Koin, filling authService with whatever the given scope resolves
 * for that parameter's type.
 */
package app.di.definitions

import app.auth2.AuthRepository2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountRepositoryDefinition : Function2<Scope, ParametersHolder, AuthRepository2> {
    override fun invoke(scope: Scope, p: ParametersHolder) = AuthRepository2(
        authService = scope.get()
    )
}
