package viewmodel

import app.tordarex.TordaRexViewModel
import app.repository.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import podcast.model.ContentLocator

object ComponentViewModelInitializer : Function2<Scope, ParametersHolder, TordaRexViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): TordaRexViewModel {
        return TordaRexViewModel(
            locator = it.elementAt(0, ContentLocator::class),
            playerRepository = scope.get<PlayerRepository>()
        )
    }
}
