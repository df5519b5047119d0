/*
 * Handles a change of the play queue once an episode has ended, taking a pair of the queue and the
 * episode that ended. If the queue is empty, it finishes the episode and closes the player.
 * Otherwise it moves to the head of the queue and removes that episode from the queue. In both
 * cases it then stores the ended episode's progress as its full duration.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import podcast.model.PodcastQueueItem
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers

internal class ApplyQueueChange(
  private val owner: PlaybackViewModel
) : (Pair<List<PodcastQueueItem>, PodcastEpisode>) -> Completable {
  override fun invoke(queueEpisodePair: Pair<List<PodcastQueueItem>, PodcastEpisode>): Completable {
    val queue = queueEpisodePair.first
    val episode = queueEpisodePair.second
    val playCompletable =
      if (queue.isEmpty()) {
        // This runs while the Completable is being built, before anyone subscribes, so it fires
        // even if the result is never subscribed.
        owner.getStateSubject().onNext(Unit)
        Completable.fromAction { owner.finishEpisode(episode) }
          .subscribeOn(AppSchedulers.main)
          .andThen(owner.closePlayer())
      } else {
        // Move on to the first queued episode, restarting it if it was already finished.
        val targetEpisodeId = queue.first().episode.id
        // PlayIfStarted resets progress to 0 only for an idle state. The episode is observed first
        // and removed from the queue only after that completes, and an error stops the chain.
        owner.repository.getEpisodeState(targetEpisodeId)
          .flatMapCompletable(PlayIfStarted(owner, targetEpisodeId))
          .andThen(owner.repository.observeEpisode(targetEpisodeId))
          .andThen(owner.repository.removeFromQueue(targetEpisodeId))
      }
    // The ended episode is set to its duration only after the queue branch completes.
    return playCompletable
      .andThen(owner.repository.setProgress(episode.audioTrack.duration, episode.id))
  }
}
