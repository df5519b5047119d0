package app.di.definitions

import feature.auth.password.ChangePasswordPresenter
import injection.KoinScope
import parameter.ParametersHolder

/**
 * The presenter needs only the api, resolved from the scope.
 */
object ChangePasswordPresenterDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) = ChangePasswordPresenter(
        api = scope.get()
    )
}
