package app.di.definitions

import app.account.auth.EmailLoginRepositoryImpl
import injection.KoinScope
import parameter.ParametersHolder

object EmailLoginRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * All three dependencies are resolved from the scope, and call parameters are not read.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = EmailLoginRepositoryImpl(
        api = scope.get(),
        sessionService = scope.get(),
        subscriptionApi = scope.get()
    )
}
