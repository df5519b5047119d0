/*
 * Deferred task that fetches the given podcast through the player repository with applySchedulers
 * and subscribeSafely. The subscription goes into the shared composite so the owner can dispose
 * it.
 */
package feature.profile.actions

import player.PlayerRepository
import podcast.model.ArticleContent
import rx.applySchedulers
import rx.subscribeSafely
import io.reactivex.disposables.CompositeDisposable

class FetchPodcastAction(
    val client: PlayerRepository,
    val podcast: ArticleContent,
    val callback: CompositeDisposable,
) : () -> Unit {
    override fun invoke() {
        client.fetchPodcast(podcast).applySchedulers().subscribeSafely().let(callback::add)
    }
}
