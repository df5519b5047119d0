/*
 * Gives each queue item's episode, in order, the audio URL that the redirect service returns. The
 * result is a list of episodes, not queue items, and has the same size as the input.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.AudioTrack
import podcast.model.PodcastQueueItem

class EpisodeListRedirectMapper(
    val resolver: QueueRepository,
) : (List<PodcastQueueItem>) -> List<PodcastEpisode> {
    override fun invoke(it: List<PodcastQueueItem>): List<PodcastEpisode> {
        val episodes = ArrayList<PodcastEpisode>(it.size)
        for (item in it) {
            val episode: PodcastEpisode = item.episode
            val audioTrack: AudioTrack = episode.audioTrack
            val audioUrl = audioTrack.audioUrl
            // blockingGet waits on the calling thread for each item in turn, so the whole list
            // takes as long as all the lookups together. A failed lookup keeps the original URL.
            val redirectUrl = resolver.redirectService.getRedirectUrl(audioUrl)
                .onErrorReturn {
                    audioUrl
                }
                .blockingGet()
            val updatedEpisode =
                episode.copy(audioTrack = audioTrack.copy(audioUrl = redirectUrl))
            episodes.add(updatedEpisode)
        }
        return episodes
    }
}
