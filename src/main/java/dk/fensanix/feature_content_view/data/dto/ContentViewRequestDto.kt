/*
 * Wraps a list of ContentView objects, which the JSON carries under the key viewedContentIds
 * rather than contentViews.
 */
package dk.fensanix.feature_content_view.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.feature_content_view.domain.entity.ContentView

@JsonClass(generateAdapter = true)
data class ContentViewRequestDto(
    @Json(name = "viewedContentIds")
    val contentViews: List<ContentView>
)
