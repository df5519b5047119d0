/*
 * Holds one embedded perspective as it is read from JSON and turns it into the PerspectiveEmbedded
 * domain object through unwrap. The JSON key hasBrainbites maps to the property hasBrainBites.
 */
package dk.fensanix.shared_entities.dto

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

@JsonClass(generateAdapter = true)
data class PerspectiveEmbeddedDto(
    @Json(name = "title") val title: String,
    @Json(name = "media") val media: MediaDto,
    @Json(name = "accentColor") val accentColor: String,
    @Json(name = "overline") val overline: String,
    @Json(name = "hasArticles") val hasArticles: Boolean,
    @Json(name = "hasPodcasts") val hasPodcasts: Boolean,
    @Json(name = "hasVideos") val hasVideos: Boolean,
    @Json(name = "hasBrainbites") val hasBrainBites: Boolean,
    @Json(name = "action") val action: ActionDto?
) {
    fun unwrap(): PerspectiveEmbedded = PerspectiveEmbedded(
        title = title,
        media = media.unwrapOrPlaceholder(),
        accentColor = Color.parseColor(accentColor),
        overline = overline,
        hasArticles = hasArticles,
        hasPodcasts = hasPodcasts,
        hasVideos = hasVideos,
        hasBrainBites = hasBrainBites,
        action = action?.unwrap()
    )
}
