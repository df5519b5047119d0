/*
 * Gson model of a section with its id, its name and the stories it lists, where each story is
 * given only by its id.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class SectionDto(
    @SerializedName("id")
    val index: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("stories")
    val stories: List<StorySectionDto>
)
