package app.di.definitions

import injection.KoinScope
import onboarding.OnboardingViewModel
import parameter.ParametersHolder

object OnboardingViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Only the brands view is resolved, and call parameters are not used.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = OnboardingViewModel(
        brandsView = scope.get()
    )
}
