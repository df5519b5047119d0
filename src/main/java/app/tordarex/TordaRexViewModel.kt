/*
 * Builds the series screen for one content locator. The repository loads the details, each result
 * is tracked in analytics, and it is mapped to a Series with a TordaRexHeader, seasons of episode
 * items and related content. Each episode item gets a progress handler fed by that episode's
 * progress stream and an action handler, and both share the view model's composite disposable.
 * lastEpisodeState is not filled here; the fragment subscribes it. onRetry sends a
 * followed-content event for the loaded series.
 */
package app.tordarex

import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import app.binding2.ContentType
import app.binding2.Season
import app.binding2.Series
import app.events3.ContentEvent
import app.events3.PodcastEvent
import podcast.domain.PlayerRepository
import app.ui4.BaseSeriesViewModel
import dk.fensanix.shared_entities.domain.Action
import feature.profile.actions.ActionUrlHandler
import feature.profile.actions.ProgressHandler
import podcast.model.ContentLocator
import podcast.model.TordaRex
import podcast.seriesitem.TordaRexEpisodeItem
import podcast.seriesitem.TordaRexEpisodeItemFactory

internal class TordaRexViewModel(
    private val initialData: ContentLocator,
    val repository: PlayerRepository,
) : BaseSeriesViewModel<ContentType>() {

    /**
     * Tells whether the header's last episode is playing. It starts empty, and the fragment
     * subscribes it only while it still has no value.
     */
    val lastEpisodeState = MutableLiveData<Boolean>()

    /**
     * Tracking runs inside map, so every emission of loadDetails sends an analytics event, not
     * only the first one.
     */
    override fun createRequest() = repository.loadDetails(initialData)
        .map { series: TordaRex ->
            Analytics.track(PodcastEvent.TordaRexEvent(series.id, series.name))
            Series(
                id = series.id,
                header = TordaRexHeader(
                    name = series.name,
                    subtitle = series.subtitle,
                    category = series.categoryName,
                    followUrl = series.followUrl,
                    isFollowed = series.isFollowed,
                    hasSubscriptionBanner = series.banner != null,
                    primaryButtonAction = series.playButtonAction,
                    description = series.description,
                    producedBy = series.producedBy,
                    media = series.media,
                    lastEpisodeId = (series.playButtonAction as? Action.PodcastPlay)?.id,
                ),
                description = series.description,
                producedBy = series.producedBy,
                category = series.categoryName,
                shareAction = series.shareAction,
                seasons = series.seasons.map { season ->
                    Season(
                        name = season.name,
                        items = season.episodes.map { episode ->
                            val contentLocator = episode.id
                            // The same disposable container is passed to the action handler and to
                            // the item factory, so their subscriptions are held by the view
                            // model's container.
                            val subDisposables = compositeDisposable
                            TordaRexEpisodeItemFactory(
                                TordaRexEpisodeItem(
                                    episode,
                                    ProgressHandler(
                                        progressStream = repository.observeProgress(contentLocator),
                                        callback = ActionUrlHandler(
                                            repository,
                                            episode.action,
                                            subDisposables,
                                            contentLocator,
                                        )
                                    )
                                ),
                                subDisposables,
                            )
                        }
                    )
                },
                related = series.relatedContent,
                banner = series.banner,
            )
        }

    /**
     * The screen starts in podcast content mode.
     */
    override fun createInitialState() = ContentType.PODCAST

    /**
     * Sends only once a series has been loaded; with no loaded series it does nothing.
     */
    override fun onRetry() {
        seriesState.value?.let { series ->
            Analytics.send(ContentEvent.FollowedContentEvent(series.header.name, series.header.category))
        }
    }
}
