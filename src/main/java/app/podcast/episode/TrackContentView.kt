package app.podcast.episode

import dk.fensanix.feature_content_view.domain.entity.ContentView
import io.reactivex.Completable

/**
 * Marks a content view as tracked unless it is already tracked.
 */
internal class TrackContentView(
  private val owner: QueueRepository,
  private val episodeId: String
) : (Boolean) -> Completable {
  override fun invoke(alreadyTracked: Boolean): Completable {
    return if (alreadyTracked) {
      Completable.complete()
    } else {
      val view = ContentView(episodeId)
      owner.playbackStore.getContentViewState(view)
      // Only this Completable is returned, so only the mark is part of the result.
      owner.queueStore.markContentViewTracked(episodeId)
    }
  }
}
