package app.podcast.episode

import podcast.model.PlayProgressState

object IsLoadingProgress : (PlayProgressState) -> Boolean {

    override fun invoke(progress: PlayProgressState): Boolean {
        // Exhaustive over the three states; only IdleState counts as true.
        return when (progress) {
            is PlayProgressState.IdleState -> true
            is PlayProgressState.NotStartedState, is PlayProgressState.PlayingState -> false
        }
    }
}
