package app.di.definitions

import app.account.AccountRepository
import injection.KoinScope
import parameter.ParametersHolder

object AccountRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Built with only the service, resolved from the scope by its type.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = AccountRepository(
        service = scope.get()
    )
}
