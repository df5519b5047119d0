/*
 * Opens issues and articles in the reader for the SDK's reader interface. The three issue-opening
 * methods share one path: getIssueInformation records the open time, checks the issue's download
 * status and either loads stored information or downloads the issue. Searchable content is then
 * built, and the navigator shows the reader. If the coroutine is cancelled along that path, the
 * issue is deleted through the content manager and the cancellation is thrown again. SDK
 * exceptions pass through unchanged, and any other failure is wrapped as an internal error. The
 * article methods hand off straight to the article navigator.
 */
package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.util.concurrent.CancellationException

internal class ReaderManager(
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val sdkContentProvider: SdkContentProvider,
    private val contentManager: CalnovoProContent,
    private val searchRepository: ReaderSearchRepository,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator
) : CalnovoProReader {

    override suspend fun openReader(issueId: Int) {
        try {
            val information = getIssueInformation(issueId)
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CancellationException) {
            // On cancellation the issue is removed first, then a CancellationException is thrown,
            // so the caller's coroutine still sees the cancellation.
            contentManager.deleteIssues(mutableListOf(issueId))
            throw CancellationException()
        } catch (exception: CalnovoException) {
            // This branch comes before the Throwable branch so SDK errors keep their own type
            // instead of becoming InternalError.
            throw exception
        } catch (throwable: Throwable) {
            // A null message becomes an empty string.
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun openArticle(
        issueId: Int,
        articleId: Int,
        sourceScreen: String,
        meteredPaywallCTA: String?
    ) {
        // Opens a one-item list at position 0. The swipe input argument is left out, so the
        // declared default applies.
        openArticles(
            listOf(IssueArticleId(issueId, articleId)),
            0,
            sourceScreen,
            meteredPaywallCTA
        )
    }

    @Throws(CalnovoException::class)
    override suspend fun openReaderByPage(issueId: Int, pageIndex: Int) {
        try {
            val information = getIssueInformation(issueId)
            // These values are set after getIssueInformation returns the object and before
            // navigation, so the reader opens in PDF mode at this page.
            information.lastItemRead = pageIndex
            information.lastReaderMode = ReadMode.PDF
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CancellationException) {
            contentManager.deleteIssues(mutableListOf(issueId))
            throw exception
        } catch (exception: CalnovoException) {
            throw exception
        } catch (throwable: Throwable) {
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun openReaderByStory(issueId: Int, storyId: Int) {
        try {
            val information = getIssueInformation(issueId)
            // Same as the page variant, but the story id becomes the last item read and the reader
            // opens in text mode.
            information.lastItemRead = storyId
            information.lastReaderMode = ReadMode.TEXT
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CancellationException) {
            contentManager.deleteIssues(mutableListOf(issueId))
            throw exception
        } catch (exception: CalnovoException) {
            throw exception
        } catch (throwable: Throwable) {
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    override suspend fun openArticles(
        issueArticleIdList: List<IssueArticleId>,
        startPosition: Int,
        sourceScreen: String,
        meteredPaywallCTA: String?,
        articleSwipeInput: ArticleSwipeInput?
    ) {
        articleNavigator.navigateToArticles(
            issueArticleIdList,
            startPosition,
            sourceScreen,
            meteredPaywallCTA,
            articleSwipeInput
        )
    }

    @Throws(CalnovoException::class)
    private suspend fun getIssueInformation(issueId: Int): IssueInformation {
        // The open time is recorded before the status check, so it is updated even if the method
        // then throws NOT_ALLOWED or the download fails.
        sdkContentProvider.updateLastTimeOpened(issueId)

        var issueInformation: IssueInformation? = null

        // The stored status is compared with DownloadStatus ordinals, so reordering that enum
        // changes which branch runs. For example, a stored value equal to DOWNLOADED.ordinal reads
        // stored information and starts no download.
        when (sdkContentProvider.getDownloadStatus(issueId)?.toInt()) {
            null -> {
                // No download status: the issue is downloaded below
            }
            DownloadStatus.DOWNLOADED.ordinal, DownloadStatus.DOWNLOADING.ordinal -> {
                issueInformation = sdkContentProvider.getIssueInformation(issueId)
            }
            DownloadStatus.NOT_DOWNLOADED.ordinal,
            DownloadStatus.ERROR.ordinal,
            DownloadStatus.PAUSED.ordinal -> {
                issueInformation = startIssueDownload(issueId)
            }
            // This is the only status that fails without trying a download.
            DownloadStatus.NOT_ALLOWED.ordinal -> {
                // Mobile Data user NOT allowed
                throw CalnovoErrorType.MobileDataDownloadNotAllowed()
            }
            else -> {
                // Status values that match no known ordinal fall back to starting a download.
                issueInformation = startIssueDownload(issueId)
            }
        }

        // Covers a null status, and also a stored lookup that gave no information, so the method
        // returns information or throws.
        if (issueInformation == null) {
            issueInformation = startIssueDownload(issueId)
        }

        return issueInformation
    }

    private fun setCTA(paywall: MeteredPaywall, cta: String?) {
        // Only a non-blank CTA replaces the paywall's action text; null or blank leaves it as it
        // is.
        if (!cta.isNullOrBlank()) paywall.actionCtaText = cta
    }

    @Throws(CalnovoException::class)
    private suspend fun startIssueDownload(issueId: Int): IssueInformation {
        // Builds the request for this issue and waits for the download. The downloader's result is
        // the issue information handed back to the reader path.
        val issueRequest = issueDownloaderInteractor.getDownloadIssueRequest(issueId)
        return issueDownloaderInteractor.downloadIssue(issueRequest)
    }

    @Throws(CalnovoException::class)
    override suspend fun openArticle(
        title: String,
        url: String,
        authorName: String
    ) {
        // Opens an article by URL, not by issue id, so no download status check or search setup
        // happens here.
        articleNavigator.navigateToExternalArticle(title, url, authorName)
    }
}
