/*
 * Builds VideoSeriesViewModel, taking its repository from the scope and productId from the request
 * parameters.
 */
package subscription.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import video.series.VideoSeriesViewModel

object ContentViewModelFactory : Function2<Scope, ParametersHolder, VideoSeriesViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VideoSeriesViewModel {
        // Callers must pass productId as the first String parameter.
        val (productId: String) = parameters
        return VideoSeriesViewModel(
                scope.get(),
                productId
        )
    }
}
