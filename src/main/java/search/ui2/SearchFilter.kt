/*
 * Models the result tabs of a search as a closed set of filters, each holding the items for one
 * content type plus a localized title and an item count. Titles are read from string resources on
 * every access, so they follow the current resources. Several filters also carry an optional
 * see-all action, which does not affect their count.
 */
package search.ui2

import app.ui2.getString
import dk.fensanix.shared_entities.domain.Action
import search.R
import search.page.ActionModel

sealed class SearchFilter {

    /**
     * Title shown for the filter; each subclass reads it from its own string resource.
     */
    abstract val title: String

    /**
     * Number of result items the filter holds, derived from its lists rather than stored.
     */
    abstract val count: Int

    /**
     * Counts every item in the unfiltered result list.
     */
    data class AllFilter(val items: List<ActionModel>) : SearchFilter() {
        override val count: Int
            get() = items.size

        override val title: String
            get() = getString(R.string.search_filter_all)
    }

    data class ArticleFilter(
        val prinoLin: List<ActionModel.Series.Article>,
        val articles: List<ActionModel.Article>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        /**
         * Counts both lists, so 2 series articles plus 3 articles give 5.
         */
        override val count: Int
            get() = prinoLin.size + articles.size

        override val title: String
            get() = getString(R.string.search_filter_article)
    }

    /**
     * Counts each entry in the brainbites list.
     */
    data class RaldeRixFilter(val brainbites: List<ActionModel.RaldeRix>) : SearchFilter() {
        override val count: Int
            get() = brainbites.size
        override val title: String
            get() = getString(R.string.search_filter_ralderix)
    }

    /**
     * Counts only the magazine series; the see-all action is excluded.
     */
    data class MagazineFilter(val magazineSeries: List<ActionModel.Series.Magazine>, val seeAllAction: Action.SearchSubpage?) : SearchFilter() {
        override val count: Int
            get() = magazineSeries.size
        override val title: String
            get() = getString(R.string.search_filter_magazine)
    }

    /**
     * Counts each perspective in the list.
     */
    data class PerspectiveFilter(val perspectives: List<ActionModel.Perspective>) : SearchFilter() {
        override val count: Int
            get() = perspectives.size
        override val title: String
            get() = getString(R.string.search_filter_perspective)
    }

    data class PodcastFilter(
        val tordaRex: List<ActionModel.Series.Podcast>,
        val podcastEpisodes: List<ActionModel.Episode.Podcast>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        /**
         * Concatenates the series and episodes only to size them, so 1 series plus 4 episodes give
         * 5.
         */
        override val count: Int
            get() = (tordaRex + podcastEpisodes).size
        override val title: String
            get() = getString(R.string.search_filter_podcast)
    }

    data class VideoFilter(
        val videoSeries: List<ActionModel.Series.Video>,
        val videoEpisodes: List<ActionModel.Episode.Video>,
        val seeAllAction: Action.SearchSubpage?
    ) : SearchFilter() {
        /**
         * Counts series and episodes together, for example 2 plus 6 gives 8.
         */
        override val count: Int
            get() = (videoSeries + videoEpisodes).size
        override val title: String
            get() = getString(R.string.search_filter_video)
    }
}
