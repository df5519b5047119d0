/*
 * Builds a ResetPasswordViewModel from a caller-supplied String and a resetRepository resolved
 * from the Koin scope.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.auth3.ResetPasswordViewModel

object ResetPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder): ResetPasswordViewModel {
        // The first parameter must be a String and becomes resetUrl.
        val (token: String) = p
        return ResetPasswordViewModel(
            resetUrl = token,
            resetRepository = scope.get()
        )
    }
}
