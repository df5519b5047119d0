/*
 * Koin definition that builds a MiniPlayerViewModel, resolving its six dependencies from the scope
 * on each call. The parameters holder is ignored.
 */
package viewmodel

import auth2.AuthNavigator
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.player.MiniPlayerViewModel
import podcast.repository.PlaybackRepository
import podcast.domain.PlayerRepository
import podcast.domain.PodcastRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleViewModelInitializer : Function2<Scope, ParametersHolder, MiniPlayerViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MiniPlayerViewModel {
        // Each get throws if its type has no definition in the loaded Koin modules, so all six
        // must be registered for this to succeed.
        return MiniPlayerViewModel(
            playbackRepository = scope.get<PlaybackRepository>(),
            podcastRepository = scope.get<PodcastRepository>(),
            playerRepository = scope.get<PlayerRepository>(),
            contentViewStore = scope.get<ContentViewStore>(),
            readingProgressStore = scope.get<ReadingProgressStore>(),
            authNavigator = scope.get<AuthNavigator>()
        )
    }
}
