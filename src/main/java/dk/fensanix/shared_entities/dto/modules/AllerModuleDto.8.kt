package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

/**
 * Each subtype maps itself to its AllerModule counterpart through unwrap.
 */
sealed class AllerModuleDto {
    abstract fun unwrap(): AllerModule


    @JsonClass(generateAdapter = true)
    data class MixedHorizontalList(
        val id: String,
        val tag: TagDto?,
        val media: MediaDto?,
        val items: List<MixedHorizontalListItemDto>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "mixedHorizontalList"
        }

        /**
         * A null tag or media stays null in the domain model. Items keep their order, and an empty
         * list gives an empty list.
         */
        override fun unwrap(): AllerModule =
            AllerModule.MixedHorizontalList(
                id = id,
                tag = tag?.unwrap(),
                media = media?.unwrap(),
                items = items.map { it.unwrap() }
            )
    }

    @JsonClass(generateAdapter = true)
    data class MagazineBrandList(
        val id: String,
        val items: List<MagazineBrandItem>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "magazineBrandList"
        }

        /**
         * The return type is the concrete subtype, so direct callers need no cast.
         */
        override fun unwrap(): AllerModule.MagazineBrandList = AllerModule.MagazineBrandList(
            id = id,
            items = items.map(MagazineBrandItem::unwrap)
        )

        data class MagazineBrandItem(
            val media: MediaDto,
            val action: ActionDto?
        ) {
            // Media is required here, so it goes through unwrapOrPlaceholder rather than a null
            // check, while a null action stays null.
            fun unwrap(): AllerModule.MagazineBrandList.MagazineBrandItem = AllerModule.MagazineBrandList.MagazineBrandItem(
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class LabelOverlay(
        val id: String,
        val itemMediaAspectRatio: SizeDto,
        val visibleItemCount: Int,
        val items: List<LabelOverlayItem>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "labelOverlay"
        }

        /**
         * visibleItemCount is copied as is, with no range check here, so zero or negative values
         * reach the domain model unchanged.
         */
        override fun unwrap(): AllerModule.LabelOverlay = AllerModule.LabelOverlay(
            id = id,
            itemMediaAspectRatio = itemMediaAspectRatio.unwrap(),
            visibleItemCount = visibleItemCount,
            items = items.map(LabelOverlayItem::unwrap)
        )

        @JsonClass(generateAdapter = true)
        data class LabelOverlayItem(
            val title: String,
            val media: MediaDto,
            val action: ActionDto?
        ) {
            fun unwrap(): AllerModule.LabelOverlay.LabelOverlayItem = AllerModule.LabelOverlay.LabelOverlayItem(
                title = title,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
            )
        }
    }
}
