package search.ui2

import app.ui.getString
import dk.fensanix.shared_entities.domain.Action
import search.R
import search.model.SearchItem
import search.model.SearchItem.ArticleItem
import search.model.SearchItem.BrainBiteItem
import search.model.SearchItem.Episode.PodcastEpisodeItem
import search.model.SearchItem.Episode.VideoEpisodeItem
import search.model.SearchItem.PerspectiveItem
import search.model.SearchItem.Series.ArticleSeriesItem
import search.model.SearchItem.Series.MagazineSeriesItem
import search.model.SearchItem.Series.PodcastSeriesItem
import search.model.SearchItem.Series.VideoSeriesItem

/**
 * Each subtype groups one kind of search result; count is the number of items it holds and title
 * its label.
 */
sealed class SearchFilter {

    abstract val title: String

    abstract val count: Int

    /**
     * All counts every result item, whatever its kind.
     */
    data class All(val results: List<SearchItem>) : SearchFilter() {
        override val count: Int
            get() = results.size

        /**
         * title is computed on each read and is not a constructor property, so it takes no part in
         * equals or copy.
         */
        override val title: String
            get() = getString(R.string.search_filter_all)
    }

    data class Article(
        val prinoLin: List<ArticleSeriesItem>,
        val articles: List<ArticleItem>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        /**
         * Series and single articles both count, e.g. 2 series plus 5 articles gives 7.
         */
        override val count: Int
            get() = prinoLin.size + articles.size

        override val title: String
            get() = getString(R.string.search_filter_article)
    }

    data class RaldeRix(val brainbites: List<BrainBiteItem>) : SearchFilter() {
        override val count: Int
            get() = brainbites.size
        override val title: String
            get() = getString(R.string.search_filter_ralderix)
    }

    /**
     * seeAllAction does not affect count; a null action still counts every magazine series.
     */
    data class Magazine(val magazineSeries: List<MagazineSeriesItem>, val seeAllAction: Action.SearchSubpage?) : SearchFilter() {
        override val count: Int
            get() = magazineSeries.size
        override val title: String
            get() = getString(R.string.search_filter_magazine)
    }

    data class Perspective(val perspectives: List<PerspectiveItem>) : SearchFilter() {
        override val count: Int
            get() = perspectives.size
        override val title: String
            get() = getString(R.string.search_filter_perspective)
    }

    data class Podcast(
        val tordaRex: List<PodcastSeriesItem>,
        val podcastEpisodes: List<PodcastEpisodeItem>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        /**
         * Concatenation builds a temporary list, and its size equals the sum of both lists, e.g. 3
         * series plus 4 episodes gives 7.
         */
        override val count: Int
            get() = (tordaRex + podcastEpisodes).size
        override val title: String
            get() = getString(R.string.search_filter_podcast)
    }

    data class Video(
        val videoSeries: List<VideoSeriesItem>,
        val videoEpisodes: List<VideoEpisodeItem>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        override val count: Int
            get() = (videoSeries + videoEpisodes).size
        override val title: String
            get() = getString(R.string.search_filter_video)
    }
}
