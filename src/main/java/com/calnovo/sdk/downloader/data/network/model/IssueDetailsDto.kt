/*
 * Holds an issue's details as Gson maps them from JSON: its name, cover image, PDF and XML flags,
 * binding, publication and publish date. getIssueDetail returns it after validate.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IssueDetailsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("has_pdf") val hasPdf: Boolean,
    @SerializedName("legacy_issue_id") val legacyIssueId: Int,
    @SerializedName("has_xml") val hasXml: Boolean,
    @SerializedName("cover_image") val coverImage: String,
    @SerializedName("binding") val binding: Int,
    @SerializedName("publication") val publication: PublicationDetailsDto,
    @SerializedName("publish_date") val publishDate: Date,
)
