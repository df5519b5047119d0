/*
 * Builds an OnboardingViewModel whose brandsView is resolved from the Koin scope by the type the
 * constructor declares.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder

object OnboardingViewModelDefinition : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = OnboardingViewModel(
        brandsView = scope.get()
    )
}
