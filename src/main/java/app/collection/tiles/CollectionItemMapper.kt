/*
 * Turns collection models into binding items for a list. When the view type is FILTERED it uses
 * the filter item types, and for any other view type it uses the regular tiles. Both when
 * expressions have no else branch, so each CollectionItem subtype needs a case in each one. Only
 * filtered podcast episodes get an EpisodeTrackerFactory built from this mapper. That factory
 * reaches back into the mapper's public player repository and shared subscriptions.
 */
package app.collection.tiles

import app.collection.filter.ArticleFilterItem
import app.collection.filter.RaldeRixFilterItem
import app.collection.filter.MagazineFilterItem
import app.collection.filter.MagazineSeriesFilterItem
import app.collection.filter.PerspectiveItem as PerspectiveFilterItem
import app.collection.filter.PodcastEpisodeItem as PodcastEpisodeFilterItem
import app.collection.filter.TordaRexItem as PodcastSeriesFilterItem
import app.collection.filter.VideoEpisodeItem as VideoEpisodeFilterItem
import app.collection.filter.VideoSeriesItem as VideoSeriesFilterItem
import collection.model.CollectionItem
import collection.model.CollectionItem.Article
import collection.model.CollectionItem.RaldeRix
import collection.model.CollectionItem.Magazine
import collection.model.CollectionItem.MagazineSeries
import collection.model.CollectionItem.PerspectiveContent
import collection.model.CollectionItem.PodcastEpisode2
import collection.model.CollectionItem.TordaRex
import collection.model.CollectionItem.VideoEpisode
import collection.model.CollectionItem.VideoSeries
import podcast.domain.PlayerRepository
import app.decor.BindingItem
import io.reactivex.disposables.CompositeDisposable
import app.collection.ArticleItem
import app.collection.RaldeRixItem
import app.collection.MagazineItem
import app.collection.MagazineSeriesItem
import app.collection.PerspectiveItem
import app.collection.PodcastEpisodeItem
import app.collection.TordaRexItem as PodcastSeriesItem
import app.collection.VideoEpisodeItem
import app.collection.VideoSeriesItem

/**
 * subscriptions and component stay public because EpisodeTrackerFactory reads both through its
 * reference to this mapper.
 */
class CollectionItemMapper(
    val subscriptions: CompositeDisposable,
    val component: PlayerRepository
) {

    /**
     * Keeps the input order and presizes the result to the input size. An empty input gives an
     * empty list.
     */
    fun toItems(
        contents: List<CollectionItem>,
        viewType: ItemViewType
    ) = contents.mapTo(ArrayList(contents.size)) {
        when (viewType) {
            ItemViewType.FILTERED -> toFilteredBindingItem(it)
            else -> it.toBindingItem()
        }
    }

    private fun toFilteredBindingItem(model: CollectionItem): BindingItem<*, *> =
        when (model) {
            is PodcastEpisode2 -> {
                // The tracker factory gets this mapper, so the trackers it creates share the same
                // repository and subscriptions as the item.
                PodcastEpisodeFilterItem(
                        model,
                        EpisodeTrackerFactory(model, this),
                        subscriptions
                    )
            }
            is TordaRex -> PodcastSeriesFilterItem(model)
            is VideoEpisode -> VideoEpisodeFilterItem(model)
            is VideoSeries -> VideoSeriesFilterItem(model)
            is Article -> ArticleFilterItem(model)
            is PerspectiveContent -> PerspectiveFilterItem(model)
            is RaldeRix -> RaldeRixFilterItem(model)
            is Magazine -> MagazineFilterItem(model)
            is MagazineSeries -> MagazineSeriesFilterItem(model)
        }

    /**
     * Regular tiles get only the model, so a regular podcast episode has no tracker or
     * subscriptions.
     */
    private fun CollectionItem.toBindingItem(): BindingItem<*, *> =
        when (this) {
            is Article -> ArticleItem(this)
            is PerspectiveContent -> PerspectiveItem(this)
            is PodcastEpisode2 -> PodcastEpisodeItem(this)
            is VideoEpisode -> VideoEpisodeItem(this)
            is TordaRex -> PodcastSeriesItem(this)
            is VideoSeries -> VideoSeriesItem(this)
            is RaldeRix -> RaldeRixItem(this)
            is Magazine -> MagazineItem(this)
            is MagazineSeries -> MagazineSeriesItem(this)
        }
}
