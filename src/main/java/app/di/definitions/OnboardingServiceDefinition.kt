/*
 * Creates the OnboardingService implementation from the Retrofit instance resolved in the Koin
 * scope, so its calls use that Retrofit's setup.
 */
package app.di.definitions

import dk.fensanix.feature_auth.data.network.OnboardingService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

object OnboardingServiceDefinition : Function2<Scope, ParametersHolder, OnboardingService> {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        scope.get<Retrofit>().create(OnboardingService::class.java)
}
