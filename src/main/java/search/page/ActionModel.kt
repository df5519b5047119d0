/*
 * Defines the search results as one sealed hierarchy, so a `when` over ActionModel must cover
 * every subclass it lists. Each subclass answers kind() with a fixed Kind. SearchFragment picks
 * rows out by class and id and then opens their action. Episode and Series declare their shared
 * fields abstractly, so a handler can read id and action from either subtype without checking
 * which one it holds.
 */
package search.page

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.Accessory

/**
 * One search result, as the search screen shows it; built from SearchResultDto.toDomain. Series
 * results are gathered in a SeriesGroup row and filtered pages get Header rows.
 */
sealed class ActionModel {

    /**
     * The kind a result is grouped by when the search filters are built.
     */
    enum class Kind {
        ARTICLE,
        EPISODE_ARTICLE,
        PODCAST,
        EPISODE_PODCAST,
        VIDEO,
        EPISODE_VIDEO,
        MAGAZINE,
        PERSPECTIVE,
        BRAIN_BITE,
        SERIES_PODCAST,
        SERIES_VIDEO,
        SERIES_ARTICLE,
        SERIES_MAGAZINE,
        INTERNAL,
        EXTERNAL,
    }

    /**
     * kind() returns a constant per class and never looks at field values. Several classes can
     * share one Kind: SeriesGroup and Header both give INTERNAL.
     */
    abstract fun kind(): Kind

    data class Article(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: Media,
        val action: Action?,
    ) : ActionModel() {
        override fun kind() = Kind.ARTICLE
    }

    /**
     * subtitle is nullable here, unlike Article's, so code that shows it must allow for a missing
     * line.
     */
    data class RaldeRix(
        val id: String,
        val title: String,
        val subtitle: String?,
        val media: Media,
        val action: Action?,
    ) : ActionModel() {
        override fun kind() = Kind.BRAIN_BITE
    }

    /**
     * SearchFragment.onEpisodeItemClick relies on these shared members: it finds any episode by id
     * and opens its action without knowing whether it is a Podcast or a Video.
     */
    sealed class Episode : ActionModel() {
        abstract val id: String
        abstract val title: String
        abstract val subtitle: String
        abstract val description: String
        abstract val generalSubtitle: String
        abstract val generalDescription: String
        abstract val media: Media
        abstract val action: Action?

        data class Podcast(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val description: String,
            override val generalSubtitle: String,
            override val generalDescription: String,
            override val media: Media,
            override val action: Action?,
            val accessory: Accessory?,
        ) : Episode() {
            // Podcast episodes report EPISODE_PODCAST while podcast series report PODCAST, so
            // grouping by kind keeps episodes apart from their series.
            override fun kind() = Kind.EPISODE_PODCAST
        }

        /**
         * onEpisodeVideoClick opens playButtonAction first and falls back to action. When both are
         * null, open() still commits the query but dispatches nothing.
         */
        data class Video(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val description: String,
            override val generalSubtitle: String,
            override val generalDescription: String,
            override val media: Media,
            override val action: Action?,
            val playButtonAction: Action?,
        ) : Episode() {
            override fun kind() = Kind.EPISODE_VIDEO
        }
    }

    /**
     * The four counts are plain Ints with no range check here. backgroundColor is not nullable, so
     * every Perspective carries its colours.
     */
    data class Perspective(
        val id: String,
        val title: String,
        val subtitle: String,
        val media: Media,
        val backgroundColor: LayerColors,
        val podcastCount: Int,
        val videoCount: Int,
        val articleCount: Int,
        val raldeRixCount: Int,
        val action: Action?,
    ) : ActionModel() {
        override fun kind() = Kind.PERSPECTIVE
    }

    /**
     * onOpenSeriesItem takes this base type and opens its action, so each subclass opens through
     * the same path.
     */
    sealed class Series : ActionModel() {
        abstract val id: String
        abstract val title: String
        abstract val subtitle: String
        abstract val generalSubtitle: String
        abstract val media: Media
        abstract val action: Action?

        data class Article(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val generalSubtitle: String,
            override val media: Media,
            override val action: Action?,
        ) : Series() {
            // grouped with the single articles, so the article filter shows both
            override fun kind() = Kind.ARTICLE
        }

        data class Magazine(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val generalSubtitle: String,
            override val media: Media,
            override val action: Action?,
        ) : Series() {
            override fun kind() = Kind.MAGAZINE
        }

        data class Podcast(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val generalSubtitle: String,
            override val media: Media,
            override val action: Action?,
        ) : Series() {
            /**
             * A podcast series reports PODCAST rather than SERIES_PODCAST, so it falls in the same
             * kind group as other PODCAST results.
             */
            override fun kind() = Kind.PODCAST
        }

        data class Video(
            override val id: String,
            override val title: String,
            override val subtitle: String,
            override val generalSubtitle: String,
            override val media: Media,
            override val action: Action?,
        ) : Series() {
            override fun kind() = Kind.VIDEO
        }
    }

    /**
     * The row of series above the results of a filtered page.
     */
    data class SeriesGroup(val items: List<Series>) : ActionModel() {
        /**
         * SeriesGroup has no id or action of its own; its items each carry one. Because Header
         * also reports INTERNAL, kind() alone cannot tell these two rows apart, so check the
         * class.
         */
        override fun kind() = Kind.INTERNAL
    }

    /**
     * A section title row of a filtered page.
     */
    data class Header(val title: String) : ActionModel() {
        override fun kind() = Kind.INTERNAL
    }
}
