/*
 * Koin definition that builds a PodcastDetailsViewModel from caller parameters and a
 * PlayerRepository resolved from the scope.
 */
package viewmodel

import app.mapper.PodcastDetailsViewModel
import podcast.domain.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairViewModelInitializer : Function2<Scope, ParametersHolder, PodcastDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PodcastDetailsViewModel {
        // Parameter 0 is the episode id and parameter 1 the URL, which is typed as nullable here.
        return PodcastDetailsViewModel(
            episodeId = it.elementAt<String>(0, String::class),
            url = it.elementAt<String?>(1, String::class),
            repository = scope.get<PlayerRepository>()
        )
    }
}
