package app.di.definitions

import injection.KoinScope
import parameter.ParametersHolder
import app.auth3.LoadingViewModel

/**
 * Only the api is resolved, and call parameters are ignored.
 */
object LoadingViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) = LoadingViewModel(
        api = scope.get()
    )
}
