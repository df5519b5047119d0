/*
 * Joins a playback and its episode into one now-playing value. It keeps no state, so a single
 * object can serve every call.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.NowPlayingPodcastData
import podcast.model.PodcastPlayback

internal object CombinePlaybackEpisode : (PodcastPlayback, PodcastEpisode) -> NowPlayingPodcastData {
  override fun invoke(playback: PodcastPlayback, episode: PodcastEpisode): NowPlayingPodcastData {
    return NowPlayingPodcastData(playback, episode)
  }
}
