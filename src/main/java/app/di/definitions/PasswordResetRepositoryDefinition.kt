/*
 * Builds a PasswordResetRepositoryImpl, passing it the instance the Koin scope resolves for the
 * explicitly requested PasswordResetRepository type.
 */
package app.di.definitions

import app.account.PasswordResetRepository
import app.account.auth.PasswordResetRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PasswordResetRepositoryDefinition : Function2<Scope, ParametersHolder, PasswordResetRepositoryImpl> {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        PasswordResetRepositoryImpl(scope.get<PasswordResetRepository>())
}
