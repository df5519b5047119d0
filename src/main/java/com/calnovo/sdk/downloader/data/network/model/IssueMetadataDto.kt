/*
 * Holds the pages, sections, stories and ads that getIssueContent returns. Each list is nullable,
 * so callers must handle any that are missing.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class IssueMetadataDto(
    @SerializedName("pages") val pages: List<PageDto>?,
    @SerializedName("sections") val sections: List<SectionDto>?,
    @SerializedName("stories") val stories: List<StoryDto>?,
    @SerializedName("ads") val ads: List<AdDto>?,
)
