package app.podcast.episode

import podcast.model.NowPlayingPodcastData

/**
 * Matches now-playing data by the id of its episode, not by the playback's own episode id.
 */
internal class IsPlaybackForId(
  private val episodeId: String
) : (NowPlayingPodcastData) -> Boolean {
  override fun invoke(it: NowPlayingPodcastData): Boolean {
        return it.episode.id == episodeId
  }
}
