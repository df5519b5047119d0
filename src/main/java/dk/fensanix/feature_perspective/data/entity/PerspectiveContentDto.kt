package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import java.time.Duration
import app.model2.PerspectiveContent

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive over Article, Podcast,
 * Video, RaldeRix and Empty.
 */
sealed class PerspectiveContentDto {
    /**
     * The return type is nullable so that Empty can map to nothing; every other subtype here
     * returns a non-null value.
     */
    abstract fun toDomain(): PerspectiveContent?

    @JsonClass(generateAdapter = true)
    data class Article(
        val id: String,
        val title: String,
        val description: String,
        val media: MediaDto,
        val duration: Long,
        val approxDuration: String,
        val action: ActionDto?,
        val seriesTitle: String?,
        val seriesAction: ActionDto?,
        val favouriteUrl: String?,
        val isFavourite: Boolean?,
    ) : PerspectiveContentDto() {
        // duration is read as seconds, so a payload value of 330 becomes a Duration of five
        // minutes thirty seconds, while approxDuration is copied unchanged as the display text; a
        // missing or null isFavourite is treated as not favourited.
        override fun toDomain() = PerspectiveContent.Article(
            id = id,
            type = PerspectiveContent.ContentType.ARTICLE,
            title = title,
            action = action?.unwrap(),
            description = description,
            media = media.unwrapOrPlaceholder(),
            duration = Duration.ofSeconds(duration),
            formattedDuration = approxDuration,
            seriesTitle = seriesTitle,
            seriesAction = seriesAction?.unwrap(),
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite ?: false
        )
    }

    /**
     * Same fields as Article, plus playButtonAction and videoAction, either of which may be
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Podcast(
        val id: String,
        val title: String,
        val description: String,
        val media: MediaDto,
        val duration: Long,
        val approxDuration: String,
        val action: ActionDto?,
        val playButtonAction: ActionDto?,
        val videoAction: ActionDto?,
        val seriesTitle: String?,
        val seriesAction: ActionDto?,
        val favouriteUrl: String?,
        val isFavourite: Boolean?,
    ) : PerspectiveContentDto() {
        /**
         * Follows the Article mapping and adds the two extra actions, each unwrapped only when
         * present and otherwise left null.
         */
        override fun toDomain() = PerspectiveContent.Podcast(
            id = id,
            type = PerspectiveContent.ContentType.PODCAST,
            title = title,
            action = action?.unwrap(),
            description = description,
            media = media.unwrapOrPlaceholder(),
            duration = Duration.ofSeconds(duration),
            formattedDuration = approxDuration,
            playButtonAction = playButtonAction?.unwrap(),
            videoAction = videoAction?.unwrap(),
            seriesTitle = seriesTitle,
            seriesAction = seriesAction?.unwrap(),
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite ?: false
        )
    }

    /**
     * Same fields as Article, plus textAction.
     */
    @JsonClass(generateAdapter = true)
    data class Video(
        val id: String,
        val title: String,
        val description: String,
        val media: MediaDto,
        val duration: Long,
        val approxDuration: String,
        val action: ActionDto?,
        val seriesTitle: String?,
        val seriesAction: ActionDto?,
        val textAction: ActionDto?,
        val favouriteUrl: String?,
        val isFavourite: Boolean?,
    ) : PerspectiveContentDto() {
        /**
         * Tags the result as VIDEO; the other fields, including the seconds-based duration, follow
         * the Article mapping.
         */
        override fun toDomain() = PerspectiveContent.Video(
            id = id,
            type = PerspectiveContent.ContentType.VIDEO,
            title = title,
            action = action?.unwrap(),
            description = description,
            media = media.unwrapOrPlaceholder(),
            duration = Duration.ofSeconds(duration),
            formattedDuration = approxDuration,
            seriesTitle = seriesTitle,
            seriesAction = seriesAction?.unwrap(),
            textAction = textAction?.unwrap(),
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite ?: false,
        )
    }

    @JsonClass(generateAdapter = true)
    data class RaldeRix(
        val id: String,
        val title: String,
        val description: String,
        val subtitle: String?,
        val media: MediaDto,
        val action: ActionDto?,
        val playButtonAction: ActionDto?,
        val favouriteUrl: String?,
        val isFavourite: Boolean?,
    ) : PerspectiveContentDto() {
        /**
         * Unlike the other subtypes, RaldeRix has no duration or series fields, and its subtitle
         * may be null.
         */
        override fun toDomain() = PerspectiveContent.RaldeRix(
            id = id,
            type = PerspectiveContent.ContentType.BRAIN_BITE,
            title = title,
            action = action?.unwrap(),
            description = description,
            subtitle = subtitle,
            media = media.unwrapOrPlaceholder(),
            playButtonAction = playButtonAction?.unwrap(),
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite ?: false
        )
    }

    object Empty : PerspectiveContentDto() {
        override fun toDomain(): PerspectiveContent? = null
    }
}
