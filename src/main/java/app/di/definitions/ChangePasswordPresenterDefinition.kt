/*
 * Builds a ChangePasswordPresenter whose passwordRepository is resolved from the Koin scope by the
 * type the constructor declares.
 */
package app.di.definitions

import feature.auth.password.ChangePasswordPresenter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ChangePasswordPresenterDefinition : Function2<Scope, ParametersHolder, ChangePasswordPresenter> {
    override fun invoke(scope: Scope, p: ParametersHolder) = ChangePasswordPresenter(
        passwordRepository = scope.get()
    )
}
