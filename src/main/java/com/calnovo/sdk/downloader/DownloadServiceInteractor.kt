/*
 * Public entry point for issue downloads: it validates a request, hands it to the launcher and
 * builds the IssueInformation returned to the caller, and passes start, stop and listener calls
 * straight to the launcher. Validation failures surface as ContentError carrying the issue id.
 */
package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val downloaderLauncher: DownloaderLauncher,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    fun downloadIssue(downloadIssueRequest: DownloadIssueRequest): IssueInformation {
        try {
            validateDownloadInformation(downloadIssueRequest)
        } catch (ex: IllegalArgumentException) {
            // Validation problems are raised internally as IllegalArgumentException and rewrapped
            // here, so callers see a single error type tied to the issue.
            throw CalnovoErrorType.ContentError(
                downloadIssueRequest.issueId,
                ex.message ?: "Error validating download information"
            )
        }
        // The request is handed to the launcher before the connection check, so a mobile-data
        // refusal below is thrown after the download has already been passed on.
        downloaderLauncher.download(downloadIssueRequest)
        if (!isActiveConnectionAllowed()) {
            throw CalnovoErrorType.MobileDataDownloadNotAllowed()
        }
        val issue = createIssueInformation(downloadIssueRequest)
        return issue
    }

    fun startDownloader() {
        downloaderLauncher.resumeDownloads()
    }

    fun stopDownloader(): Boolean {
        return downloaderLauncher.stopCurrentDownload()
    }

    fun registerDownloaderStatus(listener: DownloaderListener) {
        downloaderLauncher.registerDownloaderStatus(listener)
    }

    fun unregisterDownloaderStatus(listener: DownloaderListener) {
        downloaderLauncher.unregisterDownloaderStatus(listener)
    }

    private fun createIssueInformation(downloadIssueRequest: DownloadIssueRequest): IssueInformation {
        // Stories and ads both count as articles; for example, 10 stories and 2 ads give 12.
        val numberOfArticles = downloadIssueRequest.stories.size + downloadIssueRequest.ads.size
        val defaultReadingMode = readerConfigurationRepository.getDefaultReadingMode()
        // Each format flag is true only when the issue has that format and it is allowed, matching
        // the checks in validateDownloadInformation.
        return IssueInformation(
            downloadIssueRequest.publicationId,
            downloadIssueRequest.issueId,
            downloadIssueRequest.issueLegacyId,
            downloadIssueRequest.pages.size,
            numberOfArticles,
            downloadIssueRequest.publicationName,
            downloadIssueRequest.publishDate,
            downloadIssueRequest.issueName,
            downloadIssueRequest.coverImage,
            false,
            false,
            downloadIssueRequest.allowXML && downloadIssueRequest.hasXML,
            downloadIssueRequest.allowPDF && downloadIssueRequest.hasPDF,
            null,
            false,
            defaultReadingMode,
            null,
            downloadIssueRequest.isRightToLeft
        )
    }

    private fun isActiveConnectionAllowed(): Boolean {
        // Wi-Fi always passes; on any other connection the reader configuration must allow
        // downloads.
        return connectivityRepository.isWifi() || readerConfigurationRepository.isDownloadAllowed()
    }

    private fun validateDownloadInformation(downloadIssueRequest: DownloadIssueRequest) {
        // At least one format must be both present and allowed; for example, hasPDF true with
        // allowPDF false, plus XML present and allowed, passes, and only the XML checks below
        // apply.
        if ((!downloadIssueRequest.hasPDF || !downloadIssueRequest.allowPDF) &&
            (!downloadIssueRequest.hasXML || !downloadIssueRequest.allowXML)) {
            throw IllegalArgumentException("Invalid download request. Download data not found (no PDF nor XML)")
        }

        if (downloadIssueRequest.hasPDF && downloadIssueRequest.allowPDF) {
            if (downloadIssueRequest.pages == null || downloadIssueRequest.pages.isEmpty()) {
                throw IllegalArgumentException("Invalid download request. PDF pages information not found")
            }
            downloadIssueRequest.pages.forEach { page ->
                if (page.src.isEmpty()) {
                    throw IllegalArgumentException(
                        "Invalid download request. PDF page URL not valid (\"%s\") at index %s".format(page.src, page.index)
                    )
                }
            }
        }

        if (downloadIssueRequest.hasXML && downloadIssueRequest.allowXML) {
            if (downloadIssueRequest.stories == null || downloadIssueRequest.stories.isEmpty()) {
                throw IllegalArgumentException("Invalid download request. HTML stories information not found")
            }
        }
    }
}
