/*
 * Wraps a progress state into a button state for the episode id given at construction. The last
 * flag is always false.
 */
package app.podcast.episode

import podcast.model.AudioControlButtonState
import podcast.model.PlayProgressState

internal class CreateEpisodeProgress(private val episodeId: String) : (PlayProgressState) -> AudioControlButtonState {
  override fun invoke(episodeProgress: PlayProgressState) =
    AudioControlButtonState(episodeId, episodeProgress, false)
}
