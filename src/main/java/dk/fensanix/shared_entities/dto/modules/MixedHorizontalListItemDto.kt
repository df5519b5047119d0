/*
 * Decodes the JSON form of mixed horizontal list items and maps each one onto a domain model. Each
 * of the eleven sealed subclasses has a Moshi-generated adapter and an unwrap that builds the
 * domain variant of the same name. Data goes from JSON through the adapter into a DTO, then
 * through unwrap into MixedHorizontalListItem. Ten subclasses carry exactly the ten base fields;
 * Perspective adds four flags and a colors block. Nested DTOs are converted by their own unwrap,
 * while strings and the progress value pass through unchanged.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.MixedHorizontalListItem
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

/**
 * Being sealed, a when over a DTO can list every variant without an else branch. The abstract
 * properties let callers read the shared fields of any item without first working out its
 * subclass.
 */
sealed class MixedHorizontalListItemDto {
    /**
     * Across all variants only media, title and subtitle are non-null. Every other shared field
     * may be null, and unwrap keeps a null as null.
     */
    abstract val accessory: AccessoryDto?
    abstract val description: String?
    abstract val icon: IconDto?
    abstract val media: MediaDto
    /**
     * mediaAction and textAction are independent and each is unwrapped on its own, so an item may
     * carry either, both or neither.
     */
    abstract val mediaAction: ActionDto?
    abstract val progressPercentage: Float?
    abstract val subtitle: String
    /**
     * TagDto and AccessoryDto are used without imports, so they resolve from this same package.
     */
    abstract val tag: TagDto?
    abstract val textAction: ActionDto?
    abstract val title: String

    @JsonClass(generateAdapter = true)
    data class Article(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * Copies field by field into the domain Article. Media is the one non-null nested DTO and
         * goes through unwrapOrPlaceholder; the optional nested DTOs use a safe call. For example,
         * accessory = null with a present tag gives accessory = null and tag = tag.unwrap() in the
         * result.
         */
        override fun unwrap(): MixedHorizontalListItem.Article {
            return MixedHorizontalListItem.Article(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Same fields as Article; only the unwrap target differs.
     */
    @JsonClass(generateAdapter = true)
    data class PrinoLin(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * The return type narrows the base unwrap to MixedHorizontalListItem.PrinoLin, so a caller
         * holding this exact type gets the concrete domain variant without a cast.
         */
        override fun unwrap(): MixedHorizontalListItem.PrinoLin {
            return MixedHorizontalListItem.PrinoLin(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Same field set as Article; a separate class lets the JSON layer and callers tell this
     * variant apart by type.
     */
    @JsonClass(generateAdapter = true)
    data class ArticleVideo(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * progressPercentage is passed on with no range check or clamping here, so 150f arrives in
         * the domain object as 150f and null stays null.
         */
        override fun unwrap(): MixedHorizontalListItem.ArticleVideo {
            return MixedHorizontalListItem.ArticleVideo(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Same fields and mapping as Article, unwrapping to the RaldeRix variant.
     */
    @JsonClass(generateAdapter = true)
    data class RaldeRix(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * Builds a new domain object on each call and leaves the DTO untouched, since every
         * property is a val.
         */
        override fun unwrap(): MixedHorizontalListItem.RaldeRix {
            return MixedHorizontalListItem.RaldeRix(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Shares Article's field set, so the adapter applies the same required-field rules to media,
     * title and subtitle.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineItem(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * The description string is copied as is, with no trimming or empty-string handling, so ""
         * stays "" and null stays null.
         */
        override fun unwrap(): MixedHorizontalListItem.MagazineItem {
            return MixedHorizontalListItem.MagazineItem(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Identical in shape to MagazineItem, but a distinct class, so a when on the DTO treats the
     * two separately.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineSeries(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * title and subtitle are non-null in both the DTO and this mapping, so the domain variant
         * always receives strings here.
         */
        override fun unwrap(): MixedHorizontalListItem.MagazineSeries {
            return MixedHorizontalListItem.MagazineSeries(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * The only variant with fields beyond the base: four nullable Boolean flags and an optional
     * colors block. They are not on the base type, so code holding a MixedHorizontalListItemDto
     * must first match Perspective to read them.
     */
    @JsonClass(generateAdapter = true)
    data class Perspective(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?,
        val showPodcasts: Boolean?,
        val showVideos: Boolean?,
        val showArticles: Boolean?,
        val showBrainbites: Boolean?,
        val colors: LayerColorsDto?
    ) : MixedHorizontalListItemDto() {
        /**
         * The JSON key showBrainbites (lower-case b) feeds the domain parameter showBrainBites, so
         * renaming either side must keep this pairing. An absent flag stays null rather than
         * becoming false. colors is unwrapped only when present.
         */
        override fun unwrap(): MixedHorizontalListItem.Perspective {
            return MixedHorizontalListItem.Perspective(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage,
                showPodcasts = showPodcasts,
                showVideos = showVideos,
                showArticles = showArticles,
                showBrainBites = showBrainbites,
                colors = colors?.unwrap()
            )
        }
    }

    /**
     * Same ten base fields as Article, with no extra data.
     */
    @JsonClass(generateAdapter = true)
    data class PodcastEpisode(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * Copies every shared field one to one. Only media can never come out null, because it is
         * the one nested value that is not nullable in the DTO.
         */
        override fun unwrap(): MixedHorizontalListItem.PodcastEpisode {
            return MixedHorizontalListItem.PodcastEpisode(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Same fields and mapping as Article, unwrapping to the TordaRex variant.
     */
    @JsonClass(generateAdapter = true)
    data class TordaRex(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * Its return type, MixedHorizontalListItem.TordaRex, is the only thing that separates this
         * mapping from the other plain variants.
         */
        override fun unwrap(): MixedHorizontalListItem.TordaRex {
            return MixedHorizontalListItem.TordaRex(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Carries the base fields only. Unlike Perspective, it has no per-item flags or colors.
     */
    @JsonClass(generateAdapter = true)
    data class VideoEpisode(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * The action DTOs are unwrapped separately, so a missing mediaAction never affects
         * textAction. Both end up in the domain VideoEpisode exactly as present or null.
         */
        override fun unwrap(): MixedHorizontalListItem.VideoEpisode {
            return MixedHorizontalListItem.VideoEpisode(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Same field set as VideoEpisode, but a distinct class, so callers can branch on series versus
     * episode by type.
     */
    @JsonClass(generateAdapter = true)
    data class VideoSeries(
        override val media: MediaDto,
        override val accessory: AccessoryDto?,
        override val title: String,
        override val subtitle: String,
        override val description: String?,
        override val mediaAction: ActionDto?,
        override val textAction: ActionDto?,
        override val tag: TagDto?,
        override val icon: IconDto?,
        override val progressPercentage: Float?
    ) : MixedHorizontalListItemDto() {
        /**
         * Builds the domain VideoSeries using the same per-field rules as every other plain
         * variant.
         */
        override fun unwrap(): MixedHorizontalListItem.VideoSeries {
            return MixedHorizontalListItem.VideoSeries(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
                icon = icon?.unwrap(),
                progressPercentage = progressPercentage
            )
        }
    }

    /**
     * Each subclass overrides this with a narrower return type. A new variant must add a subclass
     * with its own adapter and a matching domain type, because the compiler requires a
     * non-abstract subclass to override this function.
     */
    abstract fun unwrap(): MixedHorizontalListItem
}
