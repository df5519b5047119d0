package app.di.definitions

import injection.KoinScope
import parameter.ParametersHolder
import app.auth3.CheckMailViewModel

object CheckMailViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder): Any {
        // The caller must pass the email as the first call parameter.
        val (email: String) = p
        return CheckMailViewModel(
            email = email,
            api = scope.get()
        )
    }
}
