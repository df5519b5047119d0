package app.di.definitions

import app.account.PasswordResetRepository
import app.account.auth.PasswordResetRepositoryImpl
import injection.KoinScope
import parameter.ParametersHolder

/**
 * Wraps the PasswordResetRepository already registered in the scope.
 */
object PasswordResetRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) =
        PasswordResetRepositoryImpl(scope.get<PasswordResetRepository>())
}
