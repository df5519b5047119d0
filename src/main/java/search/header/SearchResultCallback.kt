package search.header

import search.page.ActionModel

/**
 * What the search screen does when a search result is tapped.
 */
interface SearchResultCallback {
    fun onArticleClicked(article: ActionModel.Article)
    fun onMagazineSeriesClicked(magazineSeries: ActionModel.Series.Magazine)
    fun onPrinoLinClicked(prinoLin: ActionModel.Series.Article)
    fun onRaldeRixClicked(raldeRix: ActionModel.RaldeRix)
    fun onPodcastEpisodeClicked(podcastEpisode: ActionModel.Episode.Podcast)
    fun onPerspectiveClicked(perspective: ActionModel.Perspective)
    fun onTordaRexClicked(tordaRex: ActionModel.Series.Podcast)
    fun onVideoEpisodeClicked(videoEpisode: ActionModel.Episode.Video)
    fun onVideoSeriesClicked(videoSeries: ActionModel.Series.Video)
}
