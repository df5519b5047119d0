package app.di.definitions

import app.auth2.ChangePasswordRepository
import injection.KoinScope
import parameter.ParametersHolder

object ChangePasswordRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Built with only the service, resolved from the scope by its type.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = ChangePasswordRepository(
        service = scope.get()
    )
}
