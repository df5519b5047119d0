package app.di.definitions

import app.auth2.OnboardingRepository
import injection.KoinScope
import parameter.ParametersHolder

/**
 * Service and brands model come from the scope, and call parameters are not read.
 */
object OnboardingRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) = OnboardingRepository(
        service = scope.get(),
        brandsModel = scope.get()
    )
}
