package app.podcast.episode

import podcast.model.NowPlayingPodcastData
import podcast.model.PlaybackStatus

/**
 * Decides whether now-playing data should be shown.
 */
internal class ShouldShowQueueItem(
  private val owner: PlaybackViewModel
) : (NowPlayingPodcastData) -> Boolean {
  override fun invoke(it: NowPlayingPodcastData): Boolean {
    val playback = it.playback
    // True when the playback's episode id is blank.
    val hasPlaybackEpisode = playback.episodeId.isBlank()
    val upNext = if (hasPlaybackEpisode) {
      // Up next holds only for a blank id with the state STOPPED or UNKNOWN.
      playback.state === PlaybackStatus.STOPPED || playback.state === PlaybackStatus.UNKNOWN
    } else {
      false
    }
    val isPlayingCorrectEpisode = playback.episodeId == it.episode.id
    // A disconnected player controller shows the item whatever the playback state is.
    return isPlayingCorrectEpisode || upNext || !owner.playerController.isConnected()
  }
}
