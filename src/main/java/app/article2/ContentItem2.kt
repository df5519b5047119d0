/*
 * Models the closed set of item kinds that make up an article's content, each a data class holding
 * only the values that kind needs. Every kind exposes an id: three kinds fix it to a constant in
 * their body, and the rest take it from the caller.
 */
package app.article2

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.Size
import java.time.LocalDateTime
import podcast.model.ArticleContent

/**
 * Because the class is sealed, the compiler knows its subclasses, so a when expression covering
 * each of them needs no else branch.
 */
sealed class ContentItem2 {
    /**
     * Where id is a constructor parameter, it takes part in the generated equals, hashCode and
     * copy; where it is a body property, it does not.
     */
    abstract val id: String

    /**
     * isFavourite is a nullable Boolean, so it has three states, and favouriteUrl and audioEpisode
     * may each be absent.
     */
    data class TopDetails(
        val articleId: String,
        val title: String,
        val seriesName: String?,
        val category: String,
        val colors: LayerColors,
        val summary: String,
        val favouriteUrl: String?,
        val isFavourite: Boolean?,
        val audioEpisode: ArticleContent?,
    ) : ContentItem2() {
        /**
         * The id is fixed, so every TopDetails instance reports the same one.
         */
        override val id = "topDetails"
    }

    data class BottomDetails(
        val date: LocalDateTime?,
        val credit: String,
    ) : ContentItem2() {
        override val id = "bottomDetails"
    }

    data class Header(override val id: String, val text: String) : ContentItem2()

    data class Perspective(
        override val id: String,
        val media: Media,
        val accentColor: Int,
        val overline: String,
        val title: String,
        val hasArticles: Boolean,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        val hasBrainBites: Boolean,
        val action: Action?,
    ) : ContentItem2()

    data class Podcast(
        override val id: String,
        val media: Media,
        val iconColors: LayerColors,
        val title: String,
        val subtitle: String,
        val approxDuration: String,
        val description: String,
        val accentColor: Int,
        val episodeId: String,
        val action: Action?,
        val seriesName: String?,
        val category: String?,
    ) : ContentItem2()

    data class Video(
        override val id: String,
        val posterMedia: Media,
        val iconColors: LayerColors,
        val videoUrl: String,
        val title: String,
        val subtitle: String,
        val accentColor: Int,
        val action: Action?,
        val seriesName: String?,
        val category: String?,
    ) : ContentItem2()

    data class RaldeRix(
        override val id: String,
        val media: Media,
        val iconColors: LayerColors,
        val accentColor: Int,
        val title: String,
        val subtitle: String,
        val action: Action?,
    ) : ContentItem2()

    /**
     * Unlike Perspective, Podcast, RaldeRix and MediaContent, an article's media is nullable.
     */
    data class Article(
        override val id: String,
        val media: Media?,
        val iconColors: LayerColors,
        val title: String,
        val accentColor: Int,
        val action: Action?,
    ) : ContentItem2()

    data class Link(
        override val id: String,
        val title: String,
        val iconColors: LayerColors,
        val accentColor: Int,
        val action: Action?,
    ) : ContentItem2()

    data class HtmlText(override val id: String, val html: String) : ContentItem2()

    data class Quote(
        override val id: String,
        val text: String,
        val note: String?,
        val colors: LayerColors,
    ) : ContentItem2()

    data class MediaContent(
        override val id: String,
        val media: Media,
        val accentColor: Int,
        val aspectRatio: Size,
    ) : ContentItem2()

    data class Gallery(
        override val id: String,
        val items: List<GalleryItem>,
        val accentColors: LayerColors,
    ) : ContentItem2() {
        // A gallery entry is not a ContentItem2 and has no id of its own; nothing here requires
        // items to be non-empty.
        data class GalleryItem(val media: Media, val title: String)
    }

    /**
     * Here action is required, while every other kind that has an action allows null; text may be
     * null.
     */
    data class SeeAllEpisodes(
        val text: String?,
        val action: Action,
    ) : ContentItem2() {
        override val id = "seeAllEpisodes"
    }
}
