/*
 * Builds an OnboardingRepository combining an onboardingService and brandPreferences, both
 * resolved from the Koin scope by their declared types.
 */
package app.di.definitions

import app.auth2.OnboardingRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OnboardingRepositoryDefinition : Function2<Scope, ParametersHolder, OnboardingRepository> {
    override fun invoke(scope: Scope, p: ParametersHolder) = OnboardingRepository(
        onboardingService = scope.get(),
        brandPreferences = scope.get()
    )
}
