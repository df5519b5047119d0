/*
 * Restarts an episode at progress 0 when its state is idle. ToEpisodeProgress produces an idle
 * state when progress equals duration. Any other state completes without writing.
 */
package app.podcast.episode

import io.reactivex.Completable
import podcast.model.PlayProgressState

internal class PlayIfStarted(
  private val owner: PlaybackViewModel,
  private val episodeId: String
) : (PlayProgressState) -> Completable {
  override fun invoke(progress: PlayProgressState): Completable =
    if (progress is PlayProgressState.IdleState) {
      owner.repository.setProgress(0, episodeId)
    } else {
      Completable.complete()
    }
}
