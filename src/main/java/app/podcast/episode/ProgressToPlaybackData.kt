/*
 * Converts one episode's stored progress into a PodcastPlayback tagged with the episode id given
 * at construction. The idle, not-started and empty states are treated alike. The playing and
 * paused states keep their own status and position.
 */
package app.podcast.episode

import podcast.model.PlayProgressState
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback

class ProgressToPlaybackData(
    private val episodeId: String,
) : (PlayProgressState) -> PodcastPlayback {
    override fun invoke(progress: PlayProgressState): PodcastPlayback {
        // Positions are multiplied by 1000, e.g. 42 → 42000. Idle maps to PAUSED at 0.
        return when (progress) {
            is PlayProgressState.IdleState, PlayProgressState.NotStartedState, PlayProgressState.Empty -> {
                PodcastPlayback(episodeId, PlaybackStatus.PAUSED, 0)
            }
            is PlayProgressState.PlayingState -> {
                PodcastPlayback(
                    episodeId,
                    PlaybackStatus.PLAYING,
                    progress.position * 1000,
                )
            }
            is PlayProgressState.PausedState -> {
                PodcastPlayback(
                    episodeId,
                    PlaybackStatus.PAUSED,
                    progress.position * 1000,
                )
            }
        }
    }
}
