package viewmodel

import app.mapper.PodcastDetailsViewModel
import app.repository.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairViewModelInitializer : Function2<Scope, ParametersHolder, PodcastDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PodcastDetailsViewModel {
        return PodcastDetailsViewModel(
            locatorScheme = it.elementAt(0, String::class),
            id = it.elementAt(1, String::class),
            playerRepository = scope.get<PlayerRepository>()
        )
    }
}
