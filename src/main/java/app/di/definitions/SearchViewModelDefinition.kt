package app.di.definitions

import feature.auth.password.SearchViewModel
import injection.KoinScope
import parameter.ParametersHolder

object SearchViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Has no dependencies or parameters, and each invocation returns a new instance.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = SearchViewModel()
}
