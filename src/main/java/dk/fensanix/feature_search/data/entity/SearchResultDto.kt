package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import search.page.ActionModel

/**
 * Sealed, so a when over the subclasses is exhaustive. Each new result kind needs a subclass here
 * and a matching ActionModel variant.
 */
sealed class SearchResultDto {
    /**
     * Returns null only from Empty. Every other subclass declares a non-null ActionModel subtype
     * as its result.
     */
    abstract fun toDomain(): ActionModel?

    @JsonClass(generateAdapter = true)
    data class Article(
        val id: String,
        val title: String,
        val subtitle: String,
        val generalSubtitle: String,
        val media: MediaDto,
        val action: ActionDto?
    ) : SearchResultDto() {
        // The arguments are positional, so their order must follow the ActionModel.Article
        // constructor, and swapping two String fields such as title and subtitle would still
        // compile. Media is always converted with unwrapOrPlaceholder. A null action skips unwrap
        // through the safe call and is passed on as null.
        override fun toDomain() = ActionModel.Article(
            id,
            title,
            subtitle,
            generalSubtitle,
            media.unwrapOrPlaceholder(),
            action?.unwrap()
        )
    }

    /**
     * Unlike the other results, subtitle is nullable here, and ActionModel.RaldeRix receives it
     * unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class RaldeRix(
        val id: String,
        val title: String,
        val subtitle: String?,
        val media: MediaDto,
        val action: ActionDto?
    ) : SearchResultDto() {
        /**
         * There is no generalSubtitle here, so this domain call takes five arguments where the
         * Article mapping takes six.
         */
        override fun toDomain() = ActionModel.RaldeRix(
            id,
            title,
            subtitle,
            media.unwrapOrPlaceholder(),
            action?.unwrap()
        )
    }

    /**
     * Groups the two episode kinds, which carry description and generalDescription, fields that no
     * other result has.
     */
    sealed class Episode : SearchResultDto() {
        @JsonClass(generateAdapter = true)
        data class Podcast(
            val id: String,
            val title: String,
            val subtitle: String,
            val description: String,
            val generalSubtitle: String,
            val generalDescription: String,
            val media: MediaDto,
            val action: ActionDto?,
            val accessory: AccessoryDto?
        ) : Episode() {
            /**
             * Accessory is the field only this variant has. Like action, it is unwrapped only when
             * present, so a JSON result without it yields a null accessory.
             */
            override fun toDomain() = ActionModel.Episode.Podcast(
                id,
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

        @JsonClass(generateAdapter = true)
        data class Video(
            val id: String,
            val title: String,
            val subtitle: String,
            val description: String,
            val generalSubtitle: String,
            val generalDescription: String,
            val media: MediaDto,
            val action: ActionDto?,
            val playButtonAction: ActionDto?
        ) : Episode() {
            /**
             * playButtonAction is a second ActionDto next to action. Each one is unwrapped on its
             * own, so either can be null while the other is set.
             */
            override fun toDomain() = ActionModel.Episode.Video(
                id,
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
    }

    /**
     * The JSON key is spelled "ralderixCount" with a lowercase b; renaming the Kotlin property is
     * safe, but changing the annotation breaks parsing. All four counts are non-null Ints, so a
     * missing count makes the generated adapter throw.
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
        @Json(name="ralderixCount") val raldeRixCount: Int,
        val action: ActionDto?
    ) : SearchResultDto() {
        /**
         * Colors is non-null and unwrapped directly, with no placeholder as media has. The four
         * counts pass through unchanged in the order podcast, video, article, raldeRix.
         */
        override fun toDomain() = ActionModel.Perspective(
            id,
            title,
            generalSubtitle,
            media.unwrapOrPlaceholder(),
            colors.unwrap(),
            podcastCount,
            videoCount,
            articleCount,
            raldeRixCount,
            action?.unwrap()
        )
    }

    sealed class Series : SearchResultDto() {
        @JsonClass(generateAdapter = true)
        data class Article(
            val id: String,
            val title: String,
            val subtitle: String,
            val generalSubtitle: String,
            val media: MediaDto,
            val action: ActionDto?
        ) : Series() {
            override fun toDomain() = ActionModel.Series.Article(
                id,
                title,
                subtitle,
                generalSubtitle,
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }

        @JsonClass(generateAdapter = true)
        data class Magazine(
            val id: String,
            val title: String,
            val subtitle: String,
            val generalSubtitle: String,
            val media: MediaDto,
            val action: ActionDto?
        ) : Series() {
            override fun toDomain() = ActionModel.Series.Magazine(
                id,
                title,
                subtitle,
                generalSubtitle,
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }

        @JsonClass(generateAdapter = true)
        data class Podcast(
            val id: String,
            val title: String,
            val subtitle: String,
            val generalSubtitle: String,
            val media: MediaDto,
            val action: ActionDto?
        ) : Series() {
            override fun toDomain() = ActionModel.Series.Podcast(
                id,
                title,
                subtitle,
                generalSubtitle,
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }


        @JsonClass(generateAdapter = true)
        data class Video(
            val id: String,
            val title: String,
            val subtitle: String,
            val generalSubtitle: String,
            val media: MediaDto,
            val action: ActionDto?
        ) : Series() {
            override fun toDomain() = ActionModel.Series.Video(
                id,
                title,
                subtitle,
                generalSubtitle,
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }
    }

    /**
     * A plain class rather than a data class, so equality with EMPTY holds only for that very
     * instance, while an is Empty check matches any instance.
     */
    class Empty : SearchResultDto() {
        override fun toDomain(): ActionModel? = null

        companion object {
            /**
             * Holds one shared instance that can be reused wherever an empty result is needed.
             */
            val EMPTY = Empty()
        }
    }
}
