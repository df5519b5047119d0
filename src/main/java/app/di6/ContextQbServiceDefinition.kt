/*
 * Koin definition that builds a NotificationPermissionChecker from the Context and ServiceProvider
 * resolved in the calling scope, ignoring the parameters holder.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.notifications2.NotificationPermissionChecker
import app.services.ServiceProvider

internal object ContextQbServiceDefinition : (Scope, ParametersHolder) -> NotificationPermissionChecker {
    /**
     * Each call builds a new checker, and scope.get throws if either dependency has no definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationPermissionChecker = NotificationPermissionChecker(
        scope.get<Context>(),
        scope.get<ServiceProvider>()
    )
}
