/*
 * Holds one ad entry that Gson maps from JSON, and orders ads by their position text first and
 * then by priority.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class AdDto(
    @SerializedName("priority") val priority: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("relative_object_id") val relativeObjectId: Int,
    @SerializedName("position") val position: String,
    @SerializedName("issue_pdf_image_ads") val issuePdfImageAdDto: IssuePdfImageAdDto,
    @SerializedName("folio") val folio: String,
) : Comparable<AdDto> {

    override fun compareTo(other: AdDto): Int {
        // String comparison is lexicographic, so position "10" sorts before "9".
        val compare = position.compareTo(other.position)
        return if (compare == 0) {
            // Ties go to ascending priority: priorities 3 and 1 give 2, so the priority-3 ad comes
            // later.
            priority - other.priority
        } else {
            compare
        }
    }
}
