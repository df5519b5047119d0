/*
 * Holds an icon as read from JSON and maps it to the domain Icon, resolving the name string to an
 * IconResource constant and unwrapping the optional colors and action.
 */
package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.IconResource

import java.util.Locale

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconDto(
    val name: String,
    val colors: LayerColorsDto?,
    val action: ActionDto? = null,
) {

    fun unwrap(): Icon {
        return Icon(
            name = try {
                // Locale.ROOT keeps the upper-casing the same on every device locale; "star" looks
                // up STAR, and a name with no matching constant falls back to PLACEHOLDER.
                IconResource.valueOf(name.uppercase(Locale.ROOT))
            } catch (exception: Exception) {
                IconResource.PLACEHOLDER
            },
            colors = colors?.unwrap(),
            action = action?.unwrap(),
        )
    }

}
