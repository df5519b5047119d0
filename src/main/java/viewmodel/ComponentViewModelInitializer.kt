/*
 * Koin definition that builds a TordaRexViewModel from the ContentLocator passed as parameter 0
 * and a PlayerRepository from the scope; callers must supply that parameter.
 */
package viewmodel

import app.tordarex.TordaRexViewModel
import podcast.domain.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import podcast.model.ContentLocator

internal object ComponentViewModelInitializer : Function2<Scope, ParametersHolder, TordaRexViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): TordaRexViewModel {
        return TordaRexViewModel(
            initialData = it.elementAt<ContentLocator>(0, ContentLocator::class),
            repository = scope.get<PlayerRepository>()
        )
    }
}
