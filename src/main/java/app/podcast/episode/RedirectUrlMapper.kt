/*
 * Returns a copy of the episode whose audio URL is replaced by the redirect service's answer, or
 * keeps the original URL if the lookup fails. It blocks the calling thread until the lookup ends.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.AudioTrack

class RedirectUrlMapper(
    val resolver: QueueRepository,
) : (PodcastEpisode) -> PodcastEpisode {
    override fun invoke(episode: PodcastEpisode): PodcastEpisode {
        val audioTrack: AudioTrack = episode.audioTrack
        val audioUrl = audioTrack.audioUrl
        val redirectUrl = resolver.redirectService.getRedirectUrl(audioUrl)
            .onErrorReturn {
                audioUrl
            }
            .blockingGet()
        return episode.copy(audioTrack = audioTrack.copy(audioUrl = redirectUrl))
    }
}
