package app.model2

import android.os.Parcelable
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.Duration

/**
 * One entry of a perspective page: the Info header or one of its articles, podcasts, videos and
 * brain bites. type tells the kinds apart for the filtered lists.
 */
sealed class PerspectiveContent : Parcelable {

    enum class ContentType {
        ALL,
        ARTICLE,
        PODCAST,
        VIDEO,
        BRAIN_BITE,
    }

    abstract val id: String

    abstract val type: ContentType

    abstract val title: String

    abstract val favouriteUrl: String?

    abstract var isFavourite: Boolean

    /**
     * What the entry's text area opens: the entry's own action (the header has none).
     */
    val link: Action?
        get() = when (this) {
            is Info -> null
            is Article -> action
            is Podcast -> action
            is Video -> action
            is RaldeRix -> action
        }

    /**
     * The perspective API sends no paywall flag for its entries, so none is paywalled here (the
     * default of the app's screens, as Screen.isPaywalled): without a favouriteUrl, favouriting
     * reports an error instead of opening the paywall.
     */
    val isPaywalled: Boolean
        get() = false

    /**
     * Set by the view model when the page shows a subscription banner.
     */
    @IgnoredOnParcel
    var hasBanner: Boolean = false

    /**
     * The header of the page, with the number of entries of each kind.
     */
    @Parcelize
    data class Info(
        override val id: String,
        override val title: String,
        val description: String,
        val media: Media,
        val shareAction: Action?,
        val podcastCount: Int,
        val videoCount: Int,
        val articleCount: Int,
        val raldeRixCount: Int,
        override val favouriteUrl: String?,
        override var isFavourite: Boolean,
    ) : PerspectiveContent() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.ALL
    }

    @Parcelize
    data class Article(
        override val id: String,
        override val type: ContentType,
        override val title: String,
        val action: Action?,
        val description: String,
        val media: Media,
        val duration: Duration,
        val formattedDuration: String,
        val seriesTitle: String?,
        val seriesAction: Action?,
        override val favouriteUrl: String?,
        override var isFavourite: Boolean,
    ) : PerspectiveContent()

    @Parcelize
    data class Podcast(
        override val id: String,
        override val type: ContentType,
        override val title: String,
        val action: Action?,
        val description: String,
        val media: Media,
        val duration: Duration,
        val formattedDuration: String,
        val playButtonAction: Action?,
        val videoAction: Action?,
        val seriesTitle: String?,
        val seriesAction: Action?,
        override val favouriteUrl: String?,
        override var isFavourite: Boolean,
    ) : PerspectiveContent()

    @Parcelize
    data class Video(
        override val id: String,
        override val type: ContentType,
        override val title: String,
        val action: Action?,
        val description: String,
        val media: Media,
        val duration: Duration,
        val formattedDuration: String,
        val seriesTitle: String?,
        val seriesAction: Action?,
        val textAction: Action?,
        override val favouriteUrl: String?,
        override var isFavourite: Boolean,
    ) : PerspectiveContent()

    @Parcelize
    data class RaldeRix(
        override val id: String,
        override val type: ContentType,
        override val title: String,
        val action: Action?,
        val description: String,
        val subtitle: String?,
        val media: Media,
        val playButtonAction: Action?,
        override val favouriteUrl: String?,
        override var isFavourite: Boolean,
    ) : PerspectiveContent()
}
