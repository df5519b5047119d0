/*
 * Maps a progress state to a Boolean; the when has no else branch, so any new PlayProgressState
 * subtype must be listed here before this compiles.
 */
package app.podcast.episode

import podcast.model.PlayProgressState

object IsLoadingProgress : (PlayProgressState) -> Boolean {

    override fun invoke(progress: PlayProgressState): Boolean {
        // Only IdleState counts as true.
        return when (progress) {
            is PlayProgressState.IdleState -> true
            is PlayProgressState.NotStartedState, is PlayProgressState.PlayingState,
            is PlayProgressState.PausedState, PlayProgressState.Empty -> false
        }
    }
}
