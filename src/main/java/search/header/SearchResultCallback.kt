package search.header

import search.page.ActionModel

/**
 * What the search screen does when a search result is tapped; the screen's result list also
 * holds the filtered rows, so this is a [HeaderCallback] too.
 */
interface SearchResultCallback : HeaderCallback {
    fun onArticleClicked(article: ActionModel.Article)
    fun onMagazineSeriesClicked(magazineSeries: ActionModel.Series.Magazine)
    fun onPrinoLinClicked(prinoLin: ActionModel.Series.Article)
    fun onRaldeRixClicked(raldeRix: ActionModel.RaldeRix)
    fun onPerspectiveClicked(perspective: ActionModel.Perspective)
    fun onVideoSeriesClicked(videoSeries: ActionModel.Series.Video)
}
