/*
 * Builds an EmailLoginRepositoryImpl whose api, session and userStore are each resolved from the
 * Koin scope by declared type.
 */
package app.di.definitions

import app.account.auth.EmailLoginRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EmailLoginRepositoryDefinition : Function2<Scope, ParametersHolder, EmailLoginRepositoryImpl> {
    override fun invoke(scope: Scope, p: ParametersHolder) = EmailLoginRepositoryImpl(
        api = scope.get(),
        session = scope.get(),
        userStore = scope.get()
    )
}
