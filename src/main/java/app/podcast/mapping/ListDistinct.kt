package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

/**
 * Returns a new sorted list, and the input list is left unchanged.
 */
object ListDistinct : (List<PodcastEpisode>) -> List<PodcastEpisode> {
    override fun invoke(it: List<PodcastEpisode>): List<PodcastEpisode> {
        return it.sortedWith(ItemOrderComparator())
    }
}
