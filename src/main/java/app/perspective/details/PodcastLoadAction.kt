/*
 * Starts fetching one episode's playback URL when invoked, after cancelling the fetch held in
 * PodcastLoader.current.
 */
package app.perspective.details

import io.reactivex.rxkotlin.subscribeBy
import loader.PodcastLoader
import org.koin.core.context.GlobalContext
import podcast.domain.PlayerRepository

class PodcastLoadAction(private val podcastId: String) : () -> Unit {

    override fun invoke() {
        val repository = GlobalContext.get().get<PlayerRepository>()
        // Only one podcast load runs at a time
        PodcastLoader.current?.dispose()
        // The fetch is stored so the next load can cancel it; errors go to PodcastLoader.onError.
        PodcastLoader.current = repository.fetchUrl(episodeId = podcastId).subscribeBy(PodcastLoader::onError)
    }
}
