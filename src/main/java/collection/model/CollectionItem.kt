/*
 * Models collection entries as a closed set of immutable data classes that share an id, a
 * favourite url, a title, a subtitle, media and an optional action, each subclass adding its own
 * fields. Every subclass fixes its kind with a getter, so callers can group items by kind without
 * matching on the subclass. Kinds are shared: both magazine classes report MAGAZINE, both podcast
 * classes PODCAST, and both video classes VIDEO.
 */
package collection.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.Accessory

/**
 * An item of the collection tab (newest episodes, sub-pages, history, favourites, downloads),
 * mapped from CollectionItemDto. favouriteUrl is null for items that cannot be un-favourited.
 */
sealed class CollectionItem {
    abstract val id: String
    abstract val favouriteUrl: String?
    abstract val title: String
    abstract val subtitle: String
    abstract val media: Media
    abstract val action: Action?

    /** The content kind, which picks the newest-episodes tab the item is listed in. */
    abstract val kind: Kind

    /**
     * Returns the favourite url unchanged, so the url itself serves as the favourite's id; it is
     * null exactly when favouriteUrl is null.
     */
    fun favouriteId(): String? = favouriteUrl

    /**
     * Several subclasses map to one value, so a kind alone does not tell which subclass an item
     * is.
     */
    enum class Kind {
        ARTICLE, PERSPECTIVE, PODCAST, LIVE_AUDIO, VIDEO, LIVE_VIDEO, BRAIN_BANK, MAGAZINE,
        SYNDICATED_MAGAZINE
    }

    /**
     * Keeps generalSubtitle beside subtitle.
     */
    data class Article(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val generalSubtitle: String,
        override val media: Media,
        override val action: Action?
    ) : CollectionItem() {
        /**
         * Declared in the body rather than the constructor, so kind takes no part in the generated
         * equals, hashCode, copy or componentN functions.
         */
        override val kind: Kind get() = Kind.ARTICLE
    }

    /**
     * Same fields as Article, but data class equality also compares the class, so an Article and a
     * RaldeRix with equal fields are not equal.
     */
    data class RaldeRix(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val generalSubtitle: String,
        override val media: Media,
        override val action: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.BRAIN_BANK
    }

    /**
     * The only item with no generalSubtitle; readButtonAction is a second, nullable action kept
     * apart from action.
     */
    data class Magazine(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        override val media: Media,
        override val action: Action?,
        val readButtonAction: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.MAGAZINE
    }

    /**
     * Reports MAGAZINE like Magazine, so the two are told apart only by their class.
     */
    data class MagazineSeries(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val generalSubtitle: String,
        override val media: Media,
        override val action: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.MAGAZINE
    }

    /**
     * Carries background layer colours and four flags, one per kind of content listed under it.
     */
    data class PerspectiveContent(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        override val media: Media,
        val background: LayerColors,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        val hasArticles: Boolean,
        val hasBrainBites: Boolean,
        override val action: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.PERSPECTIVE
    }

    /**
     * Adds plain and general descriptions and an optional accessory.
     */
    data class PodcastEpisode2(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val description: String,
        val generalSubtitle: String,
        val generalDescription: String,
        override val media: Media,
        override val action: Action?,
        val accessory: Accessory?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.PODCAST
    }

    /** A podcast series. */
    data class TordaRex(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val generalSubtitle: String,
        override val media: Media,
        override val action: Action?
    ) : CollectionItem() {
        /**
         * Reports PODCAST, the same kind as PodcastEpisode2.
         */
        override val kind: Kind get() = Kind.PODCAST
    }

    /**
     * playButtonAction is a second, nullable action kept apart from action.
     */
    data class VideoEpisode(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val description: String,
        val generalSubtitle: String,
        val generalDescription: String,
        override val media: Media,
        override val action: Action?,
        val playButtonAction: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.VIDEO
    }

    /**
     * Reports VIDEO, the same kind as VideoEpisode.
     */
    data class VideoSeries(
        override val id: String,
        override val favouriteUrl: String?,
        override val title: String,
        override val subtitle: String,
        val generalSubtitle: String,
        override val media: Media,
        override val action: Action?
    ) : CollectionItem() {
        override val kind: Kind get() = Kind.VIDEO
    }
}
