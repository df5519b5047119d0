/*
 * Defines the closed set of cards that a horizontal list can show when it mixes content kinds,
 * each implementing ListItemModel and carrying the same ten display fields. Each variant is a data
 * class, so equality and hashing normally cover every constructor property. PodcastEpisode is the
 * exception: it compares only its texts. The base sets isWide to false, and only VideoEpisode and
 * Article turn it into a constructor property defaulting to true. Perspective alone adds
 * content-type flags and colors.
 */
package dk.fensanix.shared_entities.domain.modules

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import listitem.ListItemModel

/**
 * Being sealed, a `when` over this type can be exhaustive without an else branch, so adding a
 * variant makes every such exhaustive `when` fail to compile until it handles the new case.
 */
sealed class MixedHorizontalListItem : ListItemModel {
    abstract val media: Media
    abstract val accessory: Accessory?
    abstract val title: String
    abstract val subtitle: String
    /**
     * Nullable description matters for PodcastEpisode equality: two null descriptions match, and a
     * null contributes 0 to its hash.
     */
    abstract val description: String?
    abstract val mediaAction: Action?
    abstract val textAction: Action?
    abstract val tag: Tag?
    abstract val icon: Icon?
    abstract val progressPercentage: Float?
    open val isWide: Boolean = false

    /**
     * Only equals and hashCode are overridden here, so copy, toString and componentN still use all
     * ten properties. As a result, two episodes differing only in media, actions, tag, icon or
     * progressPercentage are equal, and a hash set keeps just one of them.
     */
    data class PodcastEpisode(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem() {
        // Episodes are considered equal when their texts match, regardless of media or actions.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes keeps an episode from ever equalling another variant, such
            // as a TordaRex with the same texts.
            if (javaClass != other?.javaClass) return false
            // The class check above guarantees that this cast succeeds and smart-casts other for
            // the field comparisons.
            other as PodcastEpisode
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (description != other.description) return false
            return true
        }

        /**
         * This uses exactly the three fields compared in equals, so equal episodes always produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            // Example: title "a" (hash 97), subtitle "b" (hash 98) and a null description give
            // 31*97+98 = 3105, then 31*3105+0 = 96255.
            result = 31 * result + (description?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Generated equality covers all ten properties, so unlike PodcastEpisode, a change in any
     * field, such as progressPercentage, makes two instances unequal. isWide is not a constructor
     * property here, so it stays false and takes no part in equals.
     */
    data class TordaRex(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    /**
     * Declaring isWide in the constructor puts it into equals, hashCode and copy, and callers may
     * still pass false.
     */
    data class VideoEpisode(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
        override val isWide: Boolean = true,
    ) : MixedHorizontalListItem()

    data class VideoSeries(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    /**
     * The four nullable show flags and colors join the generated equality alongside the shared
     * fields, while isWide keeps the base value false.
     */
    data class Perspective(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
        val showPodcasts: Boolean?,
        val showVideos: Boolean?,
        val showArticles: Boolean?,
        val showBrainBites: Boolean?,
        val colors: LayerColors?,
    ) : MixedHorizontalListItem()

    /**
     * As with VideoEpisode, isWide defaults to true and is part of this class's equality and copy.
     */
    data class Article(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
        override val isWide: Boolean = true,
    ) : MixedHorizontalListItem()

    data class RaldeRix(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    data class MagazineItem(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    data class MagazineSeries(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    data class ArticleVideo(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()

    /**
     * This variant has the same shape as several others, so consumers can tell it apart only by
     * its runtime type, not by any field.
     */
    data class PrinoLin(
        override val media: Media,
        override val accessory: Accessory?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: Action?,
        override val textAction: Action?,
        override val tag: Tag?,
        override val icon: Icon?,
        override val progressPercentage: Float?,
    ) : MixedHorizontalListItem()
}
