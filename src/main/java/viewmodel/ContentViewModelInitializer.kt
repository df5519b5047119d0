package viewmodel

import cart.CartViewModel
import api.ApiClient
import podcast.repository.PlaybackRepository
import podcast.domain.PodcastRepository
import podcast.domain.EpisodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentViewModelInitializer : Function2<Scope, ParametersHolder, CartViewModel> {
    /**
     * No parameters are read. The four dependencies are resolved from the scope each time a
     * CartViewModel is created.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CartViewModel {
        return CartViewModel(
            podcastRepository = scope.get<PodcastRepository>(),
            playbackRepository = scope.get<PlaybackRepository>(),
            apiClient = scope.get<ApiClient>(),
            episodeRepository = scope.get<EpisodeRepository>()
        )
    }
}
