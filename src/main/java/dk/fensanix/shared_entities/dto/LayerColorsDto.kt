/*
 * Holds the background and foreground colour strings from JSON and converts them to the domain
 * LayerColors as colour ints parsed by Android's Color.parseColor.
 */
package dk.fensanix.shared_entities.dto

import android.graphics.Color

import dk.fensanix.shared_entities.domain.LayerColors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayerColorsDto(
    val backgroundColor: String?,
    val foregroundColor: String?,
) {

    // Colour strings that cannot be parsed become null
    fun unwrap(): LayerColors {
        return LayerColors(
            backgroundColor = backgroundColor?.let {
                // A null string is never parsed; "#FF0000" becomes an ARGB int, while a string
                // such as "red-ish" throws inside runCatching.
                kotlin.runCatching {
                    Color.parseColor(it)
                }.getOrNull()
            },
            foregroundColor = foregroundColor?.let {
                kotlin.runCatching {
                    Color.parseColor(it)
                }.getOrNull()
            },
        )
    }
}
