package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

// Nested highlighted-list and horizontal-list DTO types, each converting itself into its domain module.
sealed class AllerModuleDto {

    /**
     * None of these properties has a default, so Moshi's generated adapter rejects JSON missing
     * any of them. An empty items array gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class HighlightedList(
        val id: String,
        val title: String,
        val subtitle: String,
        val colors: LayerColorsDto,
        val items: List<HighlightedListItem>,
    ) : AllerModuleDto() {

        @JsonClass(generateAdapter = true)
        data class HighlightedListItem(
            val title: String,
            val tag: TagDto,
            val media: MediaDto,
            val action: ActionDto?,
        ) {
            fun unwrap() = AllerModule.HighlightedList.HighlightedListItem(
                title = title,
                tag = tag.unwrap(),
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap(),
            )
        }

        /**
         * Arguments are positional. Title and subtitle are both String, so swapping them would
         * still compile and silently exchange them.
         */
        override fun unwrap() = AllerModule.HighlightedList(
            id,
            title,
            subtitle,
            colors.unwrap(),
            items.map { it.unwrap() },
        )

        companion object {
            const val TYPE_NAME = "highlightedList"
        }
    }

    @JsonClass(generateAdapter = true)
    data class HorizontalList(
        val id: String,
        val tag: TagDto?,
        val media: MediaDto?,
        val itemMediaAspectRatio: SizeDto,
        val visibleItemCount: Int,
        val items: List<Item>,
    ) : AllerModuleDto() {

        /**
         * Only media, title and subtitle must be present in the JSON. The other fields may be
         * missing and stay null after unwrap.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            val media: MediaDto,
            val accessory: AccessoryDto?,
            val title: String,
            val subtitle: String,
            val description: String?,
            val mediaAction: ActionDto?,
            val textAction: ActionDto?,
            val tag: TagDto?,
        ) {
            fun unwrap() = AllerModule.HorizontalList.Item(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
            )
        }

        /**
         * Arguments are positional, so their order must follow the AllerModule.HorizontalList
         * constructor. Header tag and media stay null when absent, but item media always goes
         * through unwrapOrPlaceholder.
         */
        override fun unwrap(): AllerModule = AllerModule.HorizontalList(
            id,
            tag?.unwrap(),
            media?.unwrap(),
            itemMediaAspectRatio.unwrap(),
            visibleItemCount,
            items.map(Item::unwrap),
        )

        companion object {
            const val TYPE_NAME = "horizontalList"
        }
    }
}
