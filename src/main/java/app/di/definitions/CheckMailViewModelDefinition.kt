/*
 * Builds a CheckMailViewModel from a caller-supplied email plus a repository resolved from the
 * Koin scope.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.auth3.CheckMailViewModel

object CheckMailViewModelDefinition : Function2<Scope, ParametersHolder, CheckMailViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder): CheckMailViewModel {
        // The first caller parameter must be a String.
        val (email: String) = p
        return CheckMailViewModel(
            email = email,
            repository = scope.get()
        )
    }
}
