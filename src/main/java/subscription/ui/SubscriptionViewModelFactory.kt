/*
 * Builds VideoDetailsViewModel from two request parameters and a dependency taken from the Koin
 * scope.
 */
package subscription.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import video.details.VideoDetailsViewModel

object SubscriptionViewModelFactory : Function2<Scope, ParametersHolder, VideoDetailsViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VideoDetailsViewModel {
        // The order matters: the first parameter is productId and the second is productType, and
        // both must be Strings.
        val (productId: String, productType: String) = parameters
        return VideoDetailsViewModel(
                productId,
                productType,
                scope.get()
        )
    }
}
