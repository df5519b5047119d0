/*
 * Gson model of a full story with its text, page placement, feature image, images and template,
 * and it sorts by priority.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class StoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("starting_page")
    val startingPage: String,
    @SerializedName("page_range")
    val pageRange: String,
    @SerializedName("feature_image")
    val thumbnail: String,
    @SerializedName("images")
    val image: List<ImageDto>?,
    @SerializedName("template")
    val template: TemplateDto
) : Comparable<StoryDto> {

    /**
     * Sorts stories by ascending priority, so priority 1 comes before 3; equal priorities return
     * zero, and a stable sort keeps those stories in their list order.
     */
    override fun compareTo(other: StoryDto): Int {
        val priorityComparison = priority.compareTo(other.priority)
        return if (priorityComparison == 0) priority - other.priority else priorityComparison
    }
}
