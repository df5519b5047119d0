package dk.fensanix.feature_collection.data.entity

import collection.model.CollectionItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

sealed class CollectionItemDto {
    /**
     * The result is nullable only so that `Empty` can return null; every data-class variant builds
     * a non-null domain object.
     */
    abstract fun toDomain(): CollectionItem?

    object Empty : CollectionItemDto() { override fun toDomain(): CollectionItem? = null }

    /**
     * Moshi codegen builds this adapter, so every non-null property must be in the JSON, or
     * decoding fails for this item.
     */
    @JsonClass(generateAdapter = true)
    data class Article(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Arguments are positional, and `favouriteUrl` moves to second place after `id` unlike the
         * DTO order. Swapping two of the same-typed String arguments would still compile but would
         * map the wrong fields.
         */
        override fun toDomain() = CollectionItem.Article(
            id, favouriteUrl, title, subtitle, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class RaldeRix(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Same mapping as `Article`, but the result is a `CollectionItem.RaldeRix`.
         */
        override fun toDomain() = CollectionItem.RaldeRix(
            id, favouriteUrl, title, subtitle, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap()
        )
    }

    /**
     * Has no `subtitle`, but carries a second optional action for the read button.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineItem(
        val id: String,
        val title: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val readButtonAction: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * The read-button action is passed last, after the main action, and is null when the JSON
         * omits it.
         */
        override fun toDomain() = CollectionItem.Magazine(
            id, favouriteUrl, title, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap(), readButtonAction?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class MagazineSeries(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Same field layout and mapping as `Article`, but the result is the series domain type.
         */
        override fun toDomain() = CollectionItem.MagazineSeries(
            id, favouriteUrl, title, subtitle, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap()
        )
    }

    /**
     * The JSON key is "ralderixCount" with a lower-case b, so renaming the property keeps the
     * mapping only while this annotation stays.
     */
    @JsonClass(generateAdapter = true)
    data class Perspective(
        val id: String,
        val title: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val colors: LayerColorsDto,
        val podcastCount: Int,
        val videoCount: Int,
        val articleCount: Int,
        @Json(name = "ralderixCount")
        val raldeRixCount: Int,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Each count becomes only a yes/no flag, so the numbers themselves are dropped. For
         * example, `podcastCount = 3` gives `hasPodcasts = true`, and `videoCount = 0` gives
         * `hasVideos = false`; a negative count would also give false. `raldeRixCount` feeds
         * `hasBrainBites`. `colors` is non-null, so it is always unwrapped.
         */
        override fun toDomain() = CollectionItem.PerspectiveContent(
            id,
            favouriteUrl,
            title,
            generalSubtitle,
            media.unwrapOrPlaceholder(),
            colors.unwrap(),
            hasPodcasts = podcastCount > 0,
            hasVideos = videoCount > 0,
            hasArticles = articleCount > 0,
            hasBrainBites = raldeRixCount > 0,
            action?.unwrap()
        )
    }

    /**
     * The episode carries both item-specific and general subtitle and description text, plus an
     * optional accessory.
     */
    @JsonClass(generateAdapter = true)
    data class PodcastEpisode(
        val id: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val generalSubtitle: String,
        val generalDescription: String,
        val media: MediaDto,
        val action: ActionDto?,
        val accessory: AccessoryDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Maps to `PodcastEpisode2`. The accessory is unwrapped only when present, and it goes
         * last, after the action.
         */
        override fun toDomain() = CollectionItem.PodcastEpisode2(
            id,
            favouriteUrl,
            title,
            subtitle,
            description,
            generalSubtitle,
            generalDescription,
            media.unwrapOrPlaceholder(),
            action?.unwrap(),
            accessory?.unwrap()
        )
    }

    /**
     * Same field layout and mapping as `Article`, but the result is a `CollectionItem.TordaRex`.
     */
    @JsonClass(generateAdapter = true)
    data class TordaRex(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        override fun toDomain() = CollectionItem.TordaRex(
            id, favouriteUrl, title,subtitle, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap()
        )
    }

    /**
     * Like `PodcastEpisode`, but it has an optional play-button action in place of the accessory.
     */
    @JsonClass(generateAdapter = true)
    data class VideoEpisode(
        val id: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val generalSubtitle: String,
        val generalDescription: String,
        val media: MediaDto,
        val action: ActionDto?,
        val playButtonAction: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * The play-button action follows the main action, and each one becomes null when it is
         * missing from the JSON.
         */
        override fun toDomain() = CollectionItem.VideoEpisode(
            id,
            favouriteUrl,
            title,
            subtitle,
            description,
            generalSubtitle,
            generalDescription,
            media.unwrapOrPlaceholder(),
            action?.unwrap(),
            playButtonAction?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class VideoSeries(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?,
        val favouriteUrl: String?
    ) : CollectionItemDto() {
        /**
         * Same positional order as `Article`: id, then favouriteUrl, then the three text fields,
         * media and action.
         */
        override fun toDomain() = CollectionItem.VideoSeries(
            id, favouriteUrl, title, subtitle, generalSubtitle, media.unwrapOrPlaceholder(), action?.unwrap()
        )
    }
}
