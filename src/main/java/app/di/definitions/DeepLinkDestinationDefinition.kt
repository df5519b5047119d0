package app.di.definitions

import android.net.Uri
import deeplink.DeepLinkDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DeepLinkDestinationDefinition : Function2<Scope, ParametersHolder, DeepLinkDestination> {
    /**
     * Expects two positional call parameters, a Uri and then a Boolean, with nothing else taken
     * from the scope.
     */
    override fun invoke(scope: Scope, p: ParametersHolder): DeepLinkDestination {
        // parameters are passed by position: uri first, then the start flag
        val (uri: Uri, goToSpecificStart: Boolean) = p
        return DeepLinkDestination(
            deepLinkData = uri,
            favourite = goToSpecificStart
        )
    }
}
