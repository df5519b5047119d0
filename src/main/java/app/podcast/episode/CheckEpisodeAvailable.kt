/*
 * Checks whether an episode's download exists and is complete. If not, it returns the store's
 * refresh; otherwise it returns a Completable that completes at once.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

private class CheckEpisodeAvailable(private val owner: PlayerRepositoryImpl) : (PodcastEpisode) -> Any {
  override fun invoke(it: PodcastEpisode): Any {
    val downloadItem = it.downloadItem
    // A missing download item counts the same as an unfinished one.
    return if (downloadItem == null || !downloadItem.isComplete) {
      owner.store.refresh()
    } else {
      Completable.complete()
    }
  }
}
