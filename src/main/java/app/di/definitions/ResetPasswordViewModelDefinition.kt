package app.di.definitions

import injection.KoinScope
import parameter.ParametersHolder
import app.auth3.ResetPasswordViewModel

object ResetPasswordViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder): Any {
        // The token must be supplied by the caller as the first call parameter.
        val (token: String) = p
        return ResetPasswordViewModel(
            token = token,
            api = scope.get()
        )
    }
}
