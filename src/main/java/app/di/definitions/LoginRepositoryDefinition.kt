package app.di.definitions

import app.auth2.LoginRepository
import injection.KoinScope
import parameter.ParametersHolder

object LoginRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Built with only the service, resolved from the scope by its type.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = LoginRepository(
        service = scope.get()
    )
}
