/*
 * Records one view of a content item: timestamp defaults to the creation time and progress to null
 * when not passed.
 */
package dk.fensanix.feature_content_view.domain.entity

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentView(
    @Json(name = "contentId")
    val contentId: String,
    @Json(name = "timestamp")
    val timestamp: Date? = Date(),
    @Json(name = "progressPercentage")
    val progressPercentage: Float? = null
)
