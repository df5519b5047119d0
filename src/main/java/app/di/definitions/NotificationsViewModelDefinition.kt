/*
 * Builds a NotificationsViewModel from preferences and brandsView resolved in the Koin scope plus
 * a caller-supplied beta flag.
 */
package app.di.definitions

import app.notifications.NotificationsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NotificationsViewModelDefinition : Function2<Scope, ParametersHolder, NotificationsViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder): NotificationsViewModel {
        // The first caller parameter must be a Boolean.
        val (beta: Boolean) = p
        return NotificationsViewModel(
            preferences = scope.get(),
            brandsView = scope.get(),
            beta = beta
        )
    }
}
