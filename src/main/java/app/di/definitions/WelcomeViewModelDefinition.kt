package app.di.definitions

import app.compose.effects.WelcomeViewModel
import injection.KoinScope
import parameter.ParametersHolder

object WelcomeViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Needs only the brands view, resolved from the scope on each invocation.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = WelcomeViewModel(
        brandsView = scope.get()
    )
}
