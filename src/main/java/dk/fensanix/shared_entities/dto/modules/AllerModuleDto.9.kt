package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

sealed class AllerModuleDto {

    /**
     * Converts this wire object into its domain AllerModule counterpart; each subtype narrows the
     * return type to its own module.
     */
    abstract fun unwrap(): AllerModule

    /**
     * Moshi generates this adapter. raldeRixCount is read from the JSON key "ralderixCount", so
     * the annotation must keep that spelling even if the property is renamed.
     */
    @JsonClass(generateAdapter = true)
    data class Perspective(
            val id: String,
            val tag: TagDto,
            val colors: LayerColorsDto,
            val title: String,
            val subtitle: String,
            val media: MediaDto,
            val action: ActionDto?,
            val podcastCount: Int?,
            val videoCount: Int?,
            val articleCount: Int?,
            @Json(name = "ralderixCount") val raldeRixCount: Int?
    ) : AllerModuleDto() {
        /**
         * Missing counts become 0, so the domain model never holds null counts, and an absent
         * count looks the same as a real zero.
         */
        override fun unwrap(): AllerModule.Perspective {
            return AllerModule.Perspective(
                    id = id,
                    tag = tag.unwrap(),
                    colors = colors.unwrap(),
                    media = media.unwrapOrPlaceholder(),
                    title = title,
                    subtitle = subtitle,
                    podcastCount = podcastCount ?: 0,
                    videoCount = videoCount ?: 0,
                    articleCount = articleCount ?: 0,
                    raldeRixCount = raldeRixCount ?: 0,
                    action = action?.unwrap()
            )
        }

        companion object {
            const val TYPE_NAME = "perspective"
        }
    }

    @JsonClass(generateAdapter = true)
    data class PerspectiveList(
            val id: String,
            val items: List<PerspectiveListItem>
    ) : AllerModuleDto() {
        /**
         * Items keep their JSON order, and an empty list stays empty.
         */
        override fun unwrap() = AllerModule.PerspectiveList(
                id = id,
                items = items.map(PerspectiveListItem::unwrap)
        )

        companion object {
            const val TYPE_NAME = "perspectiveList"
        }

        /**
         * showBrainBites is bound to the JSON key "showBrainbites"; all four show flags are
         * non-null, so parsing fails if one is absent.
         */
        @JsonClass(generateAdapter = true)
        data class PerspectiveListItem(
                val colors: LayerColorsDto,
                val media: MediaDto,
                val title: String,
                val showPodcasts: Boolean,
                val showVideos: Boolean,
                val showArticles: Boolean,
                @Json(name = "showBrainbites") val showBrainBites: Boolean,
                val action: ActionDto?
        ) {
            fun unwrap(): AllerModule.PerspectiveList.PerspectiveListItem {
                return AllerModule.PerspectiveList.PerspectiveListItem(
                        colors = colors.unwrap(),
                        media = media.unwrapOrPlaceholder(),
                        title = title,
                        showPodcasts = showPodcasts,
                        showVideos = showVideos,
                        showArticles = showArticles,
                        showBrainBites = showBrainBites,
                        action = action?.unwrap()
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Promoted(
            val id: String,
            val tag: TagDto?,
            val title: String,
            val subtitle: String,
            val label: String,
            val media: MediaDto,
            val action: ActionDto?
    ) : AllerModuleDto() {
        /**
         * Unlike Perspective, the tag may be absent here and then stays null in the domain module.
         */
        override fun unwrap() = AllerModule.Promoted(
                id = id,
                tag = tag?.unwrap(),
                title = title,
                subtitle = subtitle,
                label = label,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
        )

        companion object {
            const val TYPE_NAME = "promoted"
        }
    }
}
