/*
 * History page made of its time frames and its clearUrl string.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryPageDto(
    val frames: List<TimeFrameDto>,
    val clearUrl: String
)
