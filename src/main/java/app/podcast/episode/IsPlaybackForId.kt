package app.podcast.episode

import podcast.model.NowPlayingPodcastData

private class IsPlaybackForId(
  private val episodeId: String
) : (NowPlayingPodcastData) -> Boolean {
  override fun invoke(it: NowPlayingPodcastData): Boolean {
    // Compares with getId(), not episodeId, on the episode.
    return it.episode.getId() == episodeId
  }
}
