/*
 * Callback that ignores its string argument and gives the play action a FetchPodcastAction for the
 * stored podcast. The action is non-null, so each call reaches dispatch.
 */
package feature.profile.actions

import actions.dispatch
import dk.fensanix.shared_entities.domain.Action
import player.PlayerRepository
import podcast.model.ArticleContent
import io.reactivex.disposables.CompositeDisposable

class PodcastPlayHandler(
    val client: PlayerRepository,
    val podcast: ArticleContent,
    val play: Action.PodcastPlay,
    val callback: CompositeDisposable,
) : (String) -> Unit {
    override fun invoke(v: String) {
        val next = FetchPodcastAction(client, podcast, callback)
        play.dispatch(next)
    }
}
