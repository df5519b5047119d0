package app.di.definitions

import app.auth2.AuthRepository
import injection.KoinScope
import parameter.ParametersHolder

object AuthRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Built with only the service, resolved from the scope by its type.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = AuthRepository(
        service = scope.get()
    )
}
