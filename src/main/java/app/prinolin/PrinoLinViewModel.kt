/*
 * Loads an article series by URL through the repository and maps it into the Series state that the
 * base series screen shows, with a PrinoLinHeader as its header. The initial content type is
 * ARTICLE. Each mapped result records an analytics event. Every episode is wrapped in an item
 * factory whose clicks go to PrinoLinLinkHandler.
 */
package app.prinolin

import analytics.Analytics
import app.analytics4.ArticleEvent
import app.analytics4.ContentEvent
import app.series.PrinoLinRxService
import app.ui4.BaseSeriesViewModel
import app.binding2.ContentType
import app.binding2.Season
import app.binding2.Series
import article.episode.ArticleEpisodeItem
import article.episode.ArticleEpisodeItemFactory

class PrinoLinViewModel(
    private val repository: PrinoLinRxService,
    private val seriesUrl: String
) : BaseSeriesViewModel<ContentType>() {

    override fun onRetry() {
        seriesState.value?.let {
            Analytics.track(ContentEvent.FollowedContentEvent(it.header.name, it.header.category))
        }
    }

    override fun createInitialState() = ContentType.ARTICLE

    override fun createRequest() =
        repository.getPrinoLin(seriesUrl).map { series ->
            Analytics.track(ArticleEvent.PrinoLinEvent(series.id, series.title, series.category))
            // With more than one season, count is the number of seasons. Otherwise it is the
            // number of episodes in the first season, or 0 when there are no seasons. For example,
            // 3 seasons give 3, and a single season of 12 episodes gives 12. hasSubscriptionBanner
            // is true exactly when a banner is present.
            Series(
                id = series.id,
                header = PrinoLinHeader(
                    name = series.title,
                    subtitle = series.subtitle,
                    category = series.category,
                    followUrl = series.followUrl,
                    isFollowed = series.isFollowed,
                    hasSubscriptionBanner = series.banner != null,
                    primaryButtonAction = series.readButtonAction,
                    description = series.description,
                    producedBy = series.producedBy,
                    media = series.media,
                    count = if (series.seasons.size > 1) {
                        series.seasons.size
                    } else {
                        series.seasons.firstOrNull()?.episodes?.size ?: 0
                    }
                ),
                description = series.description,
                producedBy = series.producedBy,
                category = series.category,
                shareAction = series.shareAction,
                seasons = series.seasons.map { season ->
                    Season(season.name,
                        season.episodes.map {
                            // Every episode item is given the same PrinoLinLinkHandler object
                            // as its click handler.
                            ArticleEpisodeItemFactory(ArticleEpisodeItem(it), PrinoLinLinkHandler)
                        })
                },
                related = series.relatedContent,
                banner = series.banner
            )
        }
}
