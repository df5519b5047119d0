/*
 * Forwards a loaded episode resource to the mini player view model, ignoring resources whose data
 * is null.
 */
package app.player

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.util3.Resource

internal class EpisodeLoadHandler(
    private val viewModel: MiniPlayerViewModel
) : (Resource<PodcastEpisode>) -> Unit {
    override fun invoke(next: Resource<PodcastEpisode>) {
        next.data?.let {
            viewModel.onEpisodeLoaded(it)
        }
    }
}
