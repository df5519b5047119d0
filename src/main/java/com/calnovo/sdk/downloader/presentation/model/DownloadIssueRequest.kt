/*
 * Bundles everything needed to download one issue: identifiers, display names, publish date,
 * PDF/XML availability and permission flags, network page/story/section/ad DTOs, reading direction
 * and owner.
 */
package com.calnovo.sdk.downloader.presentation.model

import com.calnovo.sdk.downloader.data.network.model.AdDto
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.data.network.model.SectionDto
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import java.util.Date

/**
 * Stories, sections, ads and owner fields are var and can be replaced after construction; the
 * generated equals and hashCode include them.
 */
data class DownloadIssueRequest(
    val publicationId: Int,
    val issueId: Int,
    val issueLegacyId: Int,
    val publicationName: String,
    val issueName: String,
    val coverImage: String?,

    val publishDate: Date,

    val hasPDF: Boolean,
    val hasXML: Boolean,
    val allowPDF: Boolean,
    val allowXML: Boolean,

    val pages: List<PageDto>,
    var stories: List<StoryDto>,
    var sections: List<SectionDto>,
    var ads: List<AdDto>,
    val isRightToLeft: Boolean,

    var ownerUserID: Long,
    var ownerAuthType: Int
)
