/*
 * Connects a download service to the downloader engine. Service requests (add, stop, resume,
 * reprioritize, register listeners) go to the downloader interactor. Engine status callbacks,
 * enabled by registering this presenter in init, go to the registered listeners straight away and
 * to the events interactor in coroutines on the main dispatcher. When the notifications preference
 * is on, it also starts and stops foreground mode and shows progress, error and paused
 * notifications. Mutable counters carry the current issue, last whole percent and completed/total
 * issue counts between callbacks. onDestroy must come last, because it cancels the scope and
 * unregisters the callback.
 */
package com.calnovo.sdk.downloader.presentation

import android.app.Notification
import android.util.Log
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.downloader.DownloaderStatusCallback
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.downloader.presentation.model.IssueView
import com.calnovo.sdk.notification.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "DownloaderServicePresenter"

/**
 * serviceActions is a nullable var because onDestroy clears it, which turns every later
 * `serviceActions?.` call into a no-op.
 */
class DownloaderServicePresenter(
    private var serviceActions: DownloaderServiceContract.ServiceActions?,
    private val downloaderInteractor: DownloaderInteractor,
    private val downloaderListenerInteractor: DownloaderListenerInteractor,
    private val downloadEventsInteractor: DownloadEventsInteractor,
    private val notificationRepository: NotificationRepository,
    private val calnovoProPreferences: CalnovoProPreferences
) : DownloaderServiceContract.UserActionsListener, DownloaderStatusCallback {

    /**
     * Id of the issue last seen by onIssueStarted or onProgressChanged. onFinished sets it to -1
     * so the next issue's start and progress are not taken as repeats.
     */
    private var lastIssue = 0
    /**
     * Last reported percent, truncated to an Int; onProgressChanged compares against it to drop
     * sub-percent updates.
     */
    private var lastProgress = 0
    /**
     * Pending-download count read at the latest issue start, passed with completedIssues to the
     * progress notifications.
     */
    private var totalIssues = 0
    /**
     * Counts issues completed in the current run; onFinished resets it to 0.
     */
    private var completedIssues = 0
    /**
     * Details of the issue being downloaded. It is null before the first start, after onFinished,
     * or when the lookup finds no issue or publication data.
     */
    private var currentIssue: IssueView? = null
    /**
     * Assigned in setupDownloader from init, before the callback is registered, so no status
     * callback can reach an uninitialized scope.
     */
    private lateinit var downloaderServiceScope: CoroutineScope

    init {
        setupDownloader()
    }

    private fun isNotificationsEnabled() =
        calnovoProPreferences.isNotificationsEnabled

    private fun setupDownloader() {
        // Coroutines launched for the events interactor run on the main thread; cancelling this
        // scope in onDestroy drops any that have not run yet.
        downloaderServiceScope = CoroutineScope(Dispatchers.Main)
        // From here on, the downloader reports status through the on* callbacks below.
        downloaderInteractor.setStatusCallback(this)
    }

    override fun getStartingNotification(): Notification =
        notificationRepository.getStartingNotification()

    override fun onAddNewDownload(downloadIssueRequest: DownloadIssueRequest) {
        if (isNotificationsEnabled()) {
            serviceActions?.startForeground(getStartingNotification())
        }

        addNewDownload(downloadIssueRequest)
    }

    override fun onRegisterListener(listener: DownloaderListener) {
        downloaderListenerInteractor.add(listener)
    }

    override fun onUnregisterListener(listener: DownloaderListener) {
        downloaderListenerInteractor.remove(listener)
    }

    override fun getPendingDownloadsCount(): Int =
        downloaderInteractor.getPendingDownloadsCount()

    /**
     * Modes other than HTML and PDF fall through and nothing is reprioritized.
     */
    override fun onRepriorizeDownload(event: Event.DownloadChangePriorityEvent) {
        if (event.mode == TextMode.HTML) {
            downloaderInteractor.prioritizeHtmlDownload(event.publicationId, event.issueId, event.index)
        } else if (event.mode == TextMode.PDF) {
            downloaderInteractor.prioritizePdfDownload(event.publicationId, event.issueId, event.index)
        }
    }

    /**
     * Notifications are dismissed before stopping; the Boolean comes straight from the
     * interactor's stopCurrentDownload.
     */
    override fun onStopCurrentDownload(): Boolean {
        if (isNotificationsEnabled()) {
            notificationRepository.dismissNotifications()
            serviceActions?.stopForeground()
        }

        return downloaderInteractor.stopCurrentDownload()
    }

    override fun onResumeDownloads() {
        // With no pending downloads, neither foreground mode nor the downloader is started.
        if (getPendingDownloadsCount() > 0) {
            if (isNotificationsEnabled()) {
                serviceActions?.startForeground(getStartingNotification())
            }

            resumeDownloader()
        }
    }

    override fun resumeDownloader() {
        downloaderInteractor.startDownloads()
    }

    /**
     * stopForeground has to run before serviceActions is nulled. The callback is cleared so the
     * downloader no longer calls into a presenter whose scope is about to be cancelled.
     */
    override fun onDestroy() {
        serviceActions?.stopForeground()
        serviceActions = null
        downloaderInteractor.stopCurrentDownload()
        downloaderInteractor.setStatusCallback(null)
        downloaderServiceScope.cancel()
    }

    /**
     * Same pattern in every callback: listeners are notified synchronously, and the events
     * interactor asynchronously in the scope.
     */
    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {
        downloaderListenerInteractor.notifyOnAllPagesCompleted(publicationId, issueId)
        downloaderServiceScope.launch {
            downloadEventsInteractor.onAllPdfPagesCompleted(publicationId, issueId)
        }
    }

    override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int) {
        Log.d(TAG, "PDF PAGE COMPLETED - PUBLICATION:$publicationId ISSUE:$issueId PAGE:$pageNumber")
        downloaderListenerInteractor.notifyOnPdfPageCompleted(publicationId, issueId, pageNumber)
        downloaderServiceScope.launch {
            // Read inside the coroutine, so it uses currentIssue as it is when the coroutine runs,
            // falling back to 0 when no issue info is loaded.
            val issueLegacyId = currentIssue?.issueLegacyId ?: 0
            downloadEventsInteractor.onPdfPageCompleted(publicationId, issueId, issueLegacyId, pageNumber)
        }
    }

    override fun onFinished() {
        Log.d(TAG, "DOWNLOAD FINISHED")
        // Resets run state for the next batch; lastIssue = -1 makes the next onIssueStarted reload
        // issue info.
        completedIssues = 0
        lastIssue = -1
        currentIssue = null
        downloaderListenerInteractor.notifyOnFinished()

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyDownloadFinished()
        }

        if (isNotificationsEnabled()) {
            notificationRepository.dismissProgressNotification()
            serviceActions?.stopForeground()
        }
    }

    /**
     * Also reached from addNewDownload when the interactor refuses a request, so a rejected add
     * shows the error notification too.
     */
    override fun onError(publicationId: Int, issueId: Int, exception: Exception) {
        Log.w(TAG, "ERROR DOWNLOAD - PUBLICATION:$publicationId ISSUE:$issueId")
        downloaderListenerInteractor.notifyOnError(publicationId, issueId, exception)
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyError(publicationId, issueId, exception)
        }

        if (isNotificationsEnabled()) {
            notificationRepository.dismissProgressNotification()
            notificationRepository.showErrorNotification()
            serviceActions?.stopForeground()
        }
    }

    override fun onPaused(publicationId: Int, issueId: Int, pausedStatus: PausedStatus) {
        Log.d(TAG, "PAUSED DOWNLOAD - PUBLICATION:$publicationId ISSUE:$issueId - PausedStatus: ${pausedStatus.name}")
        downloaderListenerInteractor.notifyOnPause(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyPaused(publicationId, issueId)
        }

        // Every other pending download is also reported as paused, not only this one.
        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            // Statuses without a matching branch show no paused notification, but the progress
            // notification is still dismissed and foreground mode stopped.
            when (pausedStatus) {
                PausedStatus.MOBILE_DATA_NOT_ENABLED ->
                    notificationRepository.showPausedNoDataNotification()
                PausedStatus.NO_INTERNET_CONNECTION ->
                    notificationRepository.showPausedNoConnectionNotification()
                else -> { }
            }

            notificationRepository.dismissProgressNotification()
            serviceActions?.stopForeground()
        }
    }

    override fun onIssueStarted(publicationId: Int, issueId: Int, issuesCount: Long) {
        Log.d(TAG, "ISSUE STARTED - PUBLICATION:$publicationId ISSUE:$issueId")

        // Issue details are looked up only when the issue id changes, not on repeated starts of
        // the same issue.
        if (lastIssue != issueId) {
            lastIssue = issueId
            currentIssue = getIssueInformation(issueId)
        }

        // Example: 3 pending with completedIssues at 1 gives the notification the pair 1 and 3.
        totalIssues = downloaderInteractor.getPendingDownloadsCount()

        downloaderListenerInteractor.notifyOnIssueStarted(publicationId, issueId)
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueStarted(publicationId, issueId)
        }

        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()
            // When the lookup returned null, no progress notification is shown for this issue.
            currentIssue?.let {
                notificationRepository.showProgressNotification(
                    it.name,
                    it.publicationName,
                    it.coverImage,
                    completedIssues,
                    totalIssues
                )
            }
        }
    }

    override fun onIssueCompleted(publicationId: Int, issueId: Int, issuesCount: Long) {
        Log.d(TAG, "ISSUE COMPLETED - PUBLICATION:$publicationId ISSUE:$issueId")
        completedIssues += 1

        downloaderListenerInteractor.notifyOnIssueCompleted(publicationId, issueId)

        // Snapshot taken so the coroutine reports this callback's count. If two completions run
        // before either coroutine, they send 1 and 2 rather than 2 and 2.
        val completedCount = completedIssues
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueCompleted(publicationId, issueId, issuesCount, completedCount)
        }

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()
            notificationRepository.showDownloadCompletedNotification(completedIssues)
        }
    }

    override fun onIssueStopped(publicationId: Int, issueId: Int) {
        Log.d(TAG, "ISSUE STOPPED - PUBLICATION:$publicationId ISSUE:$issueId")
        downloaderListenerInteractor.notifyOnIssueStopped(publicationId, issueId)
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueStopped(publicationId, issueId)
        }

        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()
        }
    }

    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {
        Log.d(TAG, "ALL STORIES COMPLETED - PUBLICATION:$publicationId ISSUE:$issueId")
        downloaderListenerInteractor.notifyOnAllStoriesCompleted(publicationId, issueId)
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyAllStoriesCompleted(publicationId, issueId)
        }
    }

    /**
     * Starts foreground mode and stops it right away, whatever the notification preference says.
     */
    override fun onStartService() {
        serviceActions?.startForeground(getStartingNotification())
        serviceActions?.stopForeground()
    }

    // region Stories Callbacks
    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, index: Int) {
        Log.d(TAG, "STORY COMPLETED - PUBLICATION:$publicationId ISSUE:$issueId STORY:$storyId INDEX:$index")
        downloaderListenerInteractor.notifyOnStoryCompleted(publicationId, issueId, storyId, index)
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyStoryCompleted(publicationId, issueId, storyId, index)
        }
    }

    /**
     * Unlike the other callbacks, ad completion goes only to the events interactor, not to
     * listeners.
     */
    override fun onStoryAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, index: Int) {
        Log.d(TAG, "STORY AD COMPLETED - PUBLICATION:$publicationId ISSUE:$issueId STORY:$storyId AD:$adId INDEX:$index")
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyStoryAdCompleted(publicationId, issueId, storyId, adId, index)
        }
    }
    // endregion

    override fun onProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String) {
        // Reports only when the issue changes or the whole percent changes. Example: 41.2 then
        // 41.9 both truncate to 41, so the second is dropped, and 42.0 is reported.
        if (lastIssue != issueId || lastProgress != percent.toInt()) {
            lastIssue = issueId
            lastProgress = percent.toInt()

            downloaderListenerInteractor.notifyOnProgressChanged(publicationId, issueId, percent, file)
            downloaderServiceScope.launch {
                downloadEventsInteractor.notifyProgressChanged(publicationId, issueId, percent, file)
            }

            if (isNotificationsEnabled()) {
                // The notification gets the truncated percent, while listeners and events receive
                // the raw Float.
                notificationRepository.updateProgressNotification(lastProgress, completedIssues, totalIssues)
            }
        }
    }

    private fun addNewDownload(request: DownloadIssueRequest) {
        // A false result from the interactor means the request was not queued; it is reported
        // through onError with an InternalError naming both ids.
        if (downloaderInteractor.addNewDownload(request)) {
            downloaderInteractor.startDownloads()
        } else {
            with(request) {
                onError(publicationId, issueId, CalnovoErrorType.InternalError("Error downloading PublicationId: $publicationId IssueId: $issueId"))
            }
        }
    }

    /**
     * Returns null if the issue data is missing or has no publication; otherwise it builds the
     * view from both.
     */
    private fun getIssueInformation(issueId: Int): IssueView? {
        val issueData = downloaderInteractor.getIssueData(issueId)
        val publicationData = issueData?.publication

        return if (issueData != null && publicationData != null) {
            IssueView(
                issueId = issueData.issueId,
                issueLegacyId = issueData.issueLegacyId,
                publicationId = publicationData.publicationId,
                name = issueData.name,
                publicationName = publicationData.name,
                coverImage = issueData.coverImage
            )
        } else {
            null
        }
    }

    /**
     * Filters out only the entry matching both publicationId and issueId. Each remaining pending
     * download is reported as paused, to events asynchronously and to listeners synchronously. An
     * empty pending list does nothing.
     */
    private fun pauseAllIssuesButOne(publicationId: Int, issueId: Int) {
        val downloadsList = downloaderInteractor.getPendingDownloads()
            .filterNot {
                it.issueId == issueId && it.publicationId == publicationId
            }

        downloadsList.forEach {
            downloaderServiceScope.launch {
                downloadEventsInteractor.notifyPaused(it.publicationId, it.issueId)
            }
            downloaderListenerInteractor.notifyOnPause(it.publicationId, it.issueId)
        }
    }
}
