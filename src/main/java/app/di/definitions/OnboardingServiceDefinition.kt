package app.di.definitions

import app.io.ServiceUtils
import dk.fensanix.feature_auth.data.network.OnboardingService
import injection.KoinScope
import parameter.ParametersHolder
import rest.RestClient

object OnboardingServiceDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Creates OnboardingService on the RestClient resolved from the scope, the same way as
     * AuthService.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) =
        ServiceUtils.getService(scope.get<RestClient>(), OnboardingService::class.java)
}
