package app.di.definitions

import android.net.Uri
import deeplink.DeepLinkDestination
import injection.KoinScope
import parameter.ParametersHolder

object DeepLinkDestinationDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Expects two positional call parameters, a Uri and then a Boolean, with nothing else taken
     * from the scope.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder): Any {
        // parameters are passed by position: uri first, then the start flag
        val (uri: Uri, goToSpecificStart: Boolean) = p
        return DeepLinkDestination(
            uri = uri,
            goToSpecificStart = goToSpecificStart
        )
    }
}
