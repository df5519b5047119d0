/*
 * Builds a DownloadIssueRequest for one issue by fetching its details and content metadata,
 * checking them, and then passes finished requests on to the download service.
 * getDownloadIssueRequest marks the id as in flight and runs both fetches on the IO dispatcher.
 * handleResponse then clears that mark and checks whether cancelDownload flagged the id in the
 * meantime. Cancellation works only through the two shared id lists, and the flag is read after
 * the fetches return. Callers build the request first, then pass it to downloadIssue.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IssueDownloaderInteractor(
    private val issueService: IssueService,
    private val userRepository: UserRepository,
    private val downloadIssueRequestFactory: DownloadIssueRequestFactory,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val pdfPasswordRepository: PdfPasswordRepository
) {
    /**
     * Ids flagged by cancelDownload. A flag is consumed by shouldCancelDownload, or dropped when
     * the same id is requested again.
     */
    private val issuesPendingToCancel = ArrayList<Int>()
    private val issuesBeingDownloaded = ArrayList<Int>()

    private fun handleResponse(
        issueDetailsDto: IssueDetailsDto,
        issueMetadataDto: IssueMetadataDto
    ): DownloadIssueRequest {
        // The in-flight mark is cleared before the cancel check, so an issue that is canceled or
        // fails validation no longer counts as downloading.
        removeFromDownloadingList(issueDetailsDto.id)
        shouldCancelDownload(issueDetailsDto.id)

        val allowsPdf = issueDetailsDto.hasPdf && issueDetailsDto.publication.isAllowPdf
        val allowsXml = issueDetailsDto.hasXml && issueDetailsDto.publication.isAllowXml

        // For example, hasPdf true with publication.isAllowPdf false and hasXml false gives both
        // flags false, so this throws.
        if (!allowsPdf && !allowsXml) {
            throw CalnovoErrorType.ContentError("Metadata is not valid")
        }

        val pages = issueMetadataDto.pages
        // Null pages pass this check; only a present but empty list fails. A null list becomes
        // empty through orEmpty below.
        if (allowsPdf && pages != null && pages.isEmpty()) {
            throw CalnovoErrorType.ContentError("PDF is empty.")
        }

        val stories = issueMetadataDto.stories
        if (allowsXml && stories != null && stories.isEmpty()) {
            throw CalnovoErrorType.ContentError("XML is empty.")
        }

        // The int binding becomes a boolean (true only for 1), and the auth type passed is always
        // the USER value.
        return with(issueDetailsDto) {
            downloadIssueRequestFactory.create(
                publication.id,
                id,
                legacyIssueId,
                publication.name,
                name,
                coverImage,
                publishDate,
                hasPdf,
                hasXml,
                publication.isAllowPdf,
                publication.isAllowXml,
                pages.orEmpty(),
                stories.orEmpty(),
                issueMetadataDto.sections.orEmpty(),
                issueMetadataDto.ads.orEmpty(),
                binding == 1,
                userRepository.userId,
                UserRepositoryImpl.SdkUserAuthType.USER.value
            )
        }
    }

    private fun removeFromDownloadingList(issueId: Int) {
        if (issuesBeingDownloaded.contains(issueId)) {
            val pos = issuesBeingDownloaded.indexOfFirst { it == issueId }
            if (pos != -1) {
                issuesBeingDownloaded.removeAt(pos)
            }
        }
    }

    /**
     * Cancellation is signalled by throwing, which aborts getDownloadIssueRequest. Only the first
     * matching flag is removed.
     */
    private fun shouldCancelDownload(issueId: Int) {
        if (issuesPendingToCancel.contains(issueId)) {
            val pos = issuesPendingToCancel.indexOfFirst { it == issueId }
            if (pos != -1) {
                issuesPendingToCancel.removeAt(pos)
            }
            throw CalnovoErrorType.CancellationException("Download has been canceled")
        }
    }

    /**
     * Does nothing unless the id is currently in flight, i.e. after getDownloadIssueRequest added
     * it and before handleResponse removed it.
     */
    suspend fun cancelDownload(issueId: Int) {
        if (issuesBeingDownloaded.contains(issueId))
            issuesPendingToCancel.add(issueId)
    }

    suspend fun downloadIssue(downloadIssueRequest: DownloadIssueRequest): IssueInformation {
        return downloadServiceInteractor.downloadIssue(downloadIssueRequest)
    }

    suspend fun getDownloadIssueRequest(issueId: Int): DownloadIssueRequest {
        // Clears stale cancel flags for this id, so an earlier cancel cannot abort this new
        // request.
        issuesPendingToCancel.removeAll { it == issueId }
        issuesBeingDownloaded.add(issueId)

        val issueDetailDto = withContext(Dispatchers.IO) {
            issueService.getIssueDetail(userRepository.newsstandId, issueId)
        }
        // A userId of -1 is treated as no user and sent as null.
        val metadataResponseDto = withContext(Dispatchers.IO) {
            try {
                issueService.getIssueContent(
                    userRepository.newsstandId,
                    issueId,
                    if (userRepository.userId != -1L) userRepository.userId else null
                )
            } catch (e: CalnovoException) {
                // HTTP 400 or 403 from the content call becomes AccessDenied carrying the user id;
                // every other error is rethrown unchanged.
                when (e) {
                    is CalnovoErrorType.ApiError ->
                        if (e.httpCode == 400 || e.httpCode == 403) {
                            throw CalnovoErrorType.AccessDenied(userRepository.userId.toString())
                        } else {
                            throw e
                        }
                    else -> throw e
                }
            }
        }

        // Uses the same condition as allowsPdf in handleResponse, so the password is requested
        // only for issues that may be read as PDF.
        if (issueDetailDto.hasPdf && issueDetailDto.publication.isAllowPdf) {
            pdfPasswordRepository.getPdfPassword(issueId)
        }

        return handleResponse(issueDetailDto, metadataResponseDto)
    }
}
