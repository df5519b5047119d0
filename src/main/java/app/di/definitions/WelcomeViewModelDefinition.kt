/*
 * Builds a WelcomeViewModel whose onboardingController is resolved from the Koin scope by the type
 * the constructor declares.
 */
package app.di.definitions

import app.compose.effects.WelcomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WelcomeViewModelDefinition : Function2<Scope, ParametersHolder, WelcomeViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = WelcomeViewModel(
        onboardingController = scope.get()
    )
}
