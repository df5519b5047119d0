package dk.fensanix.feature_article.data.entity

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.article2.ContentItem2
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import dk.fensanix.shared_entities.dto.unwrapOrThrow

/**
 * Sealed, so every content kind is declared inside this class and a when over ArticleContentDto
 * can be exhaustive.
 */
sealed class ArticleContentDto {

    /**
     * The nullable return exists for NoContent; every other subtype narrows it to a non-null
     * ContentItem2, so a caller converting a list only needs to drop nulls coming from NoContent.
     */
    abstract fun toDomain(): ContentItem2?

    @JsonClass(generateAdapter = true)
    data class MediaContent(
        val id: String,
        val media: MediaDto,
        val accentColor: String,
        val aspectRatio: SizeDto
    ) : ArticleContentDto() {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so one malformed accentColor fails the whole
        // conversion; media uses unwrapOrThrow while aspectRatio uses plain unwrap.
        override fun toDomain(): ContentItem2 =
            ContentItem2.MediaContent(
                id,
                media.unwrapOrThrow(),
                Color.parseColor(accentColor),
                aspectRatio.unwrap()
            )
    }

    @JsonClass(generateAdapter = true)
    data class HtmlText(
        val id: String,
        val html: String
    ) : ArticleContentDto() {
        /**
         * The html string is passed through untouched; no parsing or sanitizing happens here.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.HtmlText(id, html)
    }

    @JsonClass(generateAdapter = true)
    data class Header(
        val id: String,
        val text: String,
    ) : ArticleContentDto() {
        override fun toDomain(): ContentItem2 =
            ContentItem2.Header(id, text)
    }

    /**
     * note is the only optional text here and reaches the domain Quote as null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        val id: String,
        val text: String,
        val note: String?,
        val colors: LayerColorsDto
    ) : ArticleContentDto() {
        override fun toDomain(): ContentItem2 =
            ContentItem2.Quote(id, text, note, colors.unwrap())
    }

    @JsonClass(generateAdapter = true)
    data class Article(
        val id: String,
        val media: MediaDto,
        val iconColors: LayerColorsDto,
        val title: String,
        val accentColor: String,
        val action: ActionDto?
    ) : ArticleContentDto() {
        /**
         * Media goes through plain unwrap, not the unwrapOrPlaceholder used by RaldeRix, Podcast,
         * Video and Perspective. A null action stays null.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.Article(
                id,
                media.unwrap(),
                iconColors.unwrap(),
                title,
                Color.parseColor(accentColor),
                action?.unwrap(),
            )
    }

    /**
     * Media here goes through unwrapOrPlaceholder rather than unwrapOrThrow or plain unwrap.
     */
    @JsonClass(generateAdapter = true)
    data class RaldeRix(
        val id: String,
        val media: MediaDto,
        val iconColors: LayerColorsDto,
        val accentColor: String,
        val title: String,
        val subtitle: String,
        val action: ActionDto?
    ) : ArticleContentDto() {
        override fun toDomain(): ContentItem2 =
            ContentItem2.RaldeRix(
                id,
                media.unwrapOrPlaceholder(),
                iconColors.unwrap(),
                Color.parseColor(accentColor),
                title,
                subtitle,
                action?.unwrap(),
            )
    }

    @JsonClass(generateAdapter = true)
    data class Podcast(
        val id: String,
        val media: MediaDto,
        val iconColors: LayerColorsDto,
        val title: String,
        val subtitle: String,
        val approxDuration: String,
        val description: String,
        val accentColor: String,
        val episodeId: String,
        val action: ActionDto?,
        val seriesName: String?,
        val categoryName: String?,
    ) : ArticleContentDto() {
        /**
         * Arguments map positionally onto the ContentItem2.Podcast constructor, and several
         * neighbours are all Strings (title, subtitle, approxDuration, description), so a swap
         * would still compile; reorder both sides together.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.Podcast(
                id,
                media.unwrapOrPlaceholder(),
                iconColors.unwrap(),
                title,
                subtitle,
                approxDuration,
                description,
                Color.parseColor(accentColor),
                episodeId,
                action?.unwrap(),
                seriesName,
                categoryName,
            )
    }

    @JsonClass(generateAdapter = true)
    data class Video(
        val id: String,
        val posterMedia: MediaDto,
        val iconColors: LayerColorsDto,
        val videoUrl: String,
        val title: String,
        val subtitle: String,
        val accentColor: String,
        val action: ActionDto?,
        val seriesName: String?,
        val categoryName: String?,
    ) : ArticleContentDto() {
        /**
         * posterMedia is the only media converted; videoUrl stays a raw string with no parsing or
         * validation.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.Video(
                id,
                posterMedia.unwrapOrPlaceholder(),
                iconColors.unwrap(),
                videoUrl,
                title,
                subtitle,
                Color.parseColor(accentColor),
                action?.unwrap(),
                seriesName,
                categoryName,
            )
    }

    @JsonClass(generateAdapter = true)
    data class Link(
        val id: String,
        val title: String,
        val iconColors: LayerColorsDto,
        val accentColor: String,
        val action: ActionDto?
    ) : ArticleContentDto() {
        /**
         * Link carries no media, only colors, accent and an optional action that stays null when
         * missing.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.Link(
                id,
                title,
                iconColors.unwrap(),
                Color.parseColor(accentColor),
                action?.unwrap(),
            )
    }


    @JsonClass(generateAdapter = true)
    data class Gallery(
        val id: String,
        val items: List<GalleryItem>,
        val accentColors: LayerColorsDto
    ) : ArticleContentDto() {
        override fun toDomain(): ContentItem2 {
            // Each item's media goes through unwrapOrThrow inside map, so a failure on one item
            // aborts the whole gallery instead of skipping that entry; item order is kept, and an
            // empty items list yields an empty gallery.
            return ContentItem2.Gallery(
                id,
                items.map { ContentItem2.Gallery.GalleryItem(it.media.unwrapOrThrow(), it.title) },
                accentColors.unwrap()
            )
        }

        @JsonClass(generateAdapter = true)
        data class GalleryItem(
            val media: MediaDto,
            val title: String
        )
    }


    @JsonClass(generateAdapter = true)
    data class Perspective(
        val id: String,
        val media: MediaDto,
        val accentColor: String,
        val overline: String,
        val title: String,
        val hasArticles: Boolean,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        @Json(name = "hasBrainbites") val hasBrainBites: Boolean,
        val action: ActionDto?
    ) : ArticleContentDto() {
        /**
         * The four Boolean flags are passed positionally in the order articles, podcasts, videos,
         * brain bites, and must line up with the domain constructor since swapped Booleans still
         * compile.
         */
        override fun toDomain(): ContentItem2 =
            ContentItem2.Perspective(
                id,
                media.unwrapOrPlaceholder(),
                Color.parseColor(accentColor),
                overline,
                title,
                hasArticles,
                hasPodcasts,
                hasVideos,
                hasBrainBites,
                action?.unwrap(),
            )
    }

    /**
     * A singleton with no fields, so every empty entry shares the same instance and compares
     * equal.
     */
    object NoContent : ArticleContentDto() {
        override fun toDomain(): ContentItem2? = null
    }

}
