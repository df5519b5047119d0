package dk.fensanix.shared_entities.dto.modules

import android.graphics.Color
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

    /**
     * Each subtype converts itself to its AllerModule counterpart through unwrap.
     */
    sealed class AllerModuleDto {
        
        @Suppress("TooManyFunctions")
        @JsonClass(generateAdapter = true)
        data class Selection(
            val id: String,
            val icon: IconDto,
            val title: String,
            val accentColor: String,
            val itemMediaAspectRatio: SizeDto,
            val items: List<SelectionItem>,
        ) : AllerModuleDto() {
            @JsonClass(generateAdapter = true)
            data class SelectionItem(
                val media: MediaDto,
                val title: String,
                val subtitle: String,
                val description: String?,
                val action: ActionDto?,
                val accessory: AccessoryDto
            ) {
                /**
                 * A null action stays null, while media always goes through unwrapOrPlaceholder.
                 */
                fun unwrap() = AllerModule.Selection.SelectionItem(
                    media = media.unwrapOrPlaceholder(),
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    action = action?.unwrap(),
                    accessory = accessory.unwrap(),
                )
            }

            companion object {
                const val TYPE_NAME = "selection"
            }

            override fun unwrap(): AllerModule.Selection {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as "#12345", so one bad accentColor makes the whole Selection fail to
                // unwrap. Items keep their order, and an empty list gives an empty one.
                return AllerModule.Selection(
                    id = id,
                    icon = icon.unwrap(),
                    title = title,
                    accentColor = Color.parseColor(accentColor),
                    itemMediaAspectRatio = itemMediaAspectRatio.unwrap(),
                    items = items.map { it.unwrap() }
                )
            }
        }

        @Suppress("TooManyFunctions")
        @JsonClass(generateAdapter = true)
        data class TopPage(
            val id: String,
            val media: MediaDto,
            val title: String,
            val subtitle: String,
            val colors: LayerColorsDto,
        ) : AllerModuleDto() {
            companion object {
                const val TYPE_NAME = "topModule"
            }

            override fun unwrap(): AllerModule.TopPage {
                return AllerModule.TopPage(
                    id = id,
                    media = media.unwrapOrPlaceholder(),
                    title = title,
                    subtitle = subtitle,
                    colors = colors.unwrap()
                )
            }
        }

        object Unknown : AllerModuleDto() {
            /**
             * Unknown carries no data and unwraps to null, so callers of unwrap must handle a null
             * result.
             */
            override fun unwrap(): AllerModule? = null
        }
    }
