package search.header

import dk.fensanix.shared_entities.domain.Action
import search.page.ActionModel

/**
 * What the search screen does when a row of the results is tapped: the filtered rows report an
 * id or an item, the episode and podcast-series rows their result.
 */
interface HeaderCallback {
    fun onArticleItemClick(id: String)
    fun onRaldeRixItemClick(id: String)
    fun onEpisodeItemClick(id: String)
    fun onEpisodeVideoClick(id: String)
    fun onOpenSeriesItem(seriesItem: ActionModel.Series)
    fun onOpenPerspective(perspectiveItem: ActionModel.Perspective)
    fun onOpenSearchSeriesAction(searchSubpage: Action.SearchSubpage?)
    fun onPodcastEpisodeClicked(podcastEpisode: ActionModel.Episode.Podcast)
    fun onTordaRexClicked(tordaRex: ActionModel.Series.Podcast)
    fun onVideoEpisodeClicked(videoEpisode: ActionModel.Episode.Video)
}
