/*
 * Returns a new copy of the queue, sorted by ItemOrderComparator; duplicates are kept and the
 * input list is left unchanged.
 */
package app.podcast.mapping

import podcast.model.PodcastQueueItem

object ListDistinct : (List<PodcastQueueItem>) -> List<PodcastQueueItem> {
    override fun invoke(it: List<PodcastQueueItem>): List<PodcastQueueItem> {
        return it.sortedWith(ItemOrderComparator<PodcastQueueItem>())
    }
}
