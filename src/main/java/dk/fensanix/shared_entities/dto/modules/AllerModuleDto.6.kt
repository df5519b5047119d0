package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

/**
 * Each subclass is a JSON shape for one module, and unwrap turns it into the matching AllerModule.
 * Nullable nested DTOs stay null through the ?. calls instead of failing.
 */
sealed class AllerModuleDto {

    abstract fun unwrap(): AllerModule

    @JsonClass(generateAdapter = true)
    data class Banner(
        val id: String,
        val background: MediaDto?,
        val title: String?,
        val description: String?,
        val action: ActionDto.AllerDeeplink?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "banner"
        }

        /**
         * The id is read from JSON but not passed on, so the domain Banner is built without it.
         */
        override fun unwrap(): AllerModule.Banner {
            return AllerModule.Banner(
                background = background?.unwrap(),
                title = title,
                description = description,
                action = action?.unwrap(),
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Categories(
        val id: String,
        val items: List<CategoriesItem>,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "categories"
        }

        /**
         * Items are mapped in order, one for one, so an empty list gives an empty module list.
         */
        override fun unwrap(): AllerModule.Categories {
            return AllerModule.Categories(
                id = id,
                items = items.map { it.unwrap() },
            )
        }

        data class CategoriesItem(
            val title: String,
            val media: MediaDto,
            val action: ActionDto?,
        ) {
            /**
             * Media is required here and goes through unwrapOrPlaceholder rather than unwrap, so
             * the item's media is built via that placeholder path instead of being left null.
             */
            fun unwrap(): AllerModule.Categories.CategoriesItem {
                return AllerModule.Categories.CategoriesItem(
                    title = title,
                    media = media.unwrapOrPlaceholder(),
                    action = action?.unwrap(),
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class ContentGrid(
        val id: String,
        val items: List<ContentGridItem>,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "contentGrid"
        }

        override fun unwrap(): AllerModule.ContentGrid {
            return AllerModule.ContentGrid(
                id = id,
                items = items.map { it.unwrap() },
            )
        }

        @JsonClass(generateAdapter = true)
        data class ContentGridItem(
            val title: String,
            val icon: IconDto,
            val action: ActionDto?,
        ) {

            fun unwrap(): AllerModule.ContentGrid.ContentGridItem {
                return AllerModule.ContentGrid.ContentGridItem(
                    title = title,
                    icon = icon.unwrap(),
                    action = action?.unwrap(),
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class ContinuePlaceholder(
        val id: String,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "continuePlaceholder"
        }

        override fun unwrap(): AllerModule.ContinuePlaceholder {
            // The id is passed positionally and is the only field this module carries.
            return AllerModule.ContinuePlaceholder(id)
        }
    }

    @JsonClass(generateAdapter = true)
    data class EmptyList(
        val id: String,
        val title: String,
        val subtitle: String,
        val actionText: String?,
        val action: ActionDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "emptyList"
        }

        /**
         * Both actionText and action may be null independently, so one can be present without the
         * other.
         */
        override fun unwrap(): AllerModule.EmptyList {
            return AllerModule.EmptyList(
                id = id,
                title = title,
                subtitle = subtitle,
                actionText = actionText,
                action = action?.unwrap()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class EndOfPage(
        val id: String,
        val description: String,
        val actionText: String,
        val action: ActionDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "endOfPage"
        }

        /**
         * Here actionText is required while action may still be null, so text can be shown with no
         * action behind it.
         */
        override fun unwrap(): AllerModule.EndOfPage {
            return AllerModule.EndOfPage(
                id = id,
                description = description,
                actionText = actionText,
                action = action?.unwrap(),
            )
        }

    }

    @JsonClass(generateAdapter = true)
    data class Header(
        val id: String,
        val title: String,
        val icon: IconDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "header"
        }

        override fun unwrap(): AllerModule.Header {
            return AllerModule.Header(
                id = id,
                title = title,
                icon = icon?.unwrap(),
            )
        }
    }

}
