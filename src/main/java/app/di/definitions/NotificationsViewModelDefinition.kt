package app.di.definitions

import app.notifications.NotificationsViewModel
import injection.KoinScope
import parameter.ParametersHolder

object NotificationsViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder): Any {
        // The beta flag must come from the caller as the first call parameter.
        val (beta: Boolean) = p
        return NotificationsViewModel(
            preferences = scope.get(),
            brandsView = scope.get(),
            beta = beta
        )
    }
}
