package search.header

import dk.fensanix.shared_entities.domain.Action
import search.page.ActionModel

/**
 * What the search screen does when a row of the filtered results is tapped.
 */
interface HeaderCallback {
    fun onArticleItemClick(id: String)
    fun onRaldeRixItemClick(id: String)
    fun onEpisodeItemClick(id: String)
    fun onEpisodeVideoClick(id: String)
    fun onOpenSeriesItem(seriesItem: ActionModel.Series)
    fun onOpenPerspective(perspectiveItem: ActionModel.Perspective)
    fun onOpenSearchSeriesAction(searchSubpage: Action.SearchSubpage?)
}
