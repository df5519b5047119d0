package app.podcast.episode

import podcast.model.AudioControlButtonState
import podcast.model.NowPlayingPodcastData
import podcast.model.PlayProgressState
import podcast.model.PlaybackStatus

/**
 * Converts playback and episode into a button state, or null when the episode has no audio track.
 */
internal object ToEpisodeProgress : (NowPlayingPodcastData) -> AudioControlButtonState? {
  override fun invoke(it: NowPlayingPodcastData): AudioControlButtonState? {
    val playback = it.playback
    // Integer division truncates, so 125_400 ms becomes 125 s.
    val progressSeconds = playback.progressMillis / 1_000

    return it.episode.audioTrack?.let { audioTrack ->
      val episodeProgress = if (progressSeconds == audioTrack.duration) {
        PlayProgressState.IdleState(progressSeconds)
      } else {
        val duration = audioTrack.duration
        val progressPercent =
          (progressSeconds / (duration.toFloat() / 100.toFloat())).toInt()
        PlayProgressState.PlayingState(progressSeconds, progressPercent)
      }
      return@let AudioControlButtonState(
          it.episode.id,
          episodeProgress,
        playback.state === PlaybackStatus.PLAYING || playback.state === PlaybackStatus.LOADING
      )
    }
  }
}
