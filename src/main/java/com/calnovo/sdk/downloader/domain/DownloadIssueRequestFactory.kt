/*
 * Builds a DownloadIssueRequest from issue metadata and content lists, masked by which reading
 * modes the reader configuration enables.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.downloader.data.network.model.AdDto
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.data.network.model.SectionDto
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import java.util.Collections
import java.util.Date

class DownloadIssueRequestFactory(
        private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    fun create(publicationId: Int, issueId: Int, issueLegacyId: Int,
               publicationName: String, issueName: String, coverImage: String,
               publishDate: Date, hasPDF: Boolean, hasXML: Boolean,
               allowPDF: Boolean, allowXML: Boolean, pages: List<PageDto>,
               stories: List<StoryDto>, sections: List<SectionDto>, ads: List<AdDto>,
               rightToLeft: Boolean, ownerUserID: Long, ownerAuthType: Int
    ): DownloadIssueRequest {
        // Both flags are read fresh on each call, so a configuration change affects the next
        // request but not requests already built.
        val isPdfReadingModeEnabled = readerConfigurationRepository.isPdfReadingModeEnabled()
        val isTextReadingModeEnabled = readerConfigurationRepository.isTextReadingModeEnabled()
        // Sorts the caller's list in place by StoryDto's natural order, even when text mode is
        // off, so the caller sees the reordering too, and a list that is immutable at runtime
        // throws UnsupportedOperationException.
        Collections.sort(stories)
        // A disabled mode clears its own flags and lists. For example, with PDF off and text on,
        // hasPDF and allowPDF become false and pages is empty, while hasXML, allowXML, stories,
        // sections and ads pass through unchanged.
        return DownloadIssueRequest(publicationId, issueId, issueLegacyId,
                publicationName, issueName, coverImage, publishDate,
                isPdfReadingModeEnabled && hasPDF, if (isTextReadingModeEnabled) hasXML else false,
                isPdfReadingModeEnabled && allowPDF, if (isTextReadingModeEnabled) allowXML else false,
                if (isPdfReadingModeEnabled) pages else emptyList(),
                if (isTextReadingModeEnabled) stories else emptyList(),
                if (isTextReadingModeEnabled) sections else emptyList(),
                if (isTextReadingModeEnabled) ads else emptyList(),
                rightToLeft, ownerUserID, ownerAuthType
        )
    }
}
