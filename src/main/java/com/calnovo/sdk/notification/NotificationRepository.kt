/*
 * Covers the lifecycle of the download notifications. Progress is shown and updated, then replaced
 * by error, completed or paused states. Each kind can be dismissed on its own, or all of them
 * together.
 */
package com.calnovo.sdk.notification

import android.app.Notification

/** The download notifications of the reader (channel calnovo_channel). */
interface NotificationRepository {
    /**
     * currentIssue and totalIssues position the issue within the current batch, alongside its
     * name, publication and cover image.
     */
    fun showProgressNotification(
        issueName: String,
        publicationName: String,
        coverImage: String,
        currentIssue: Int,
        totalIssues: Int,
    )

    fun updateProgressNotification(progress: Int, currentIssue: Int, totalIssues: Int)

    fun showErrorNotification()

    fun showDownloadCompletedNotification(issuesCount: Int)

    fun showPausedNoConnectionNotification()

    fun showPausedNoDataNotification()

    fun dismissNotifications()

    fun getStartingNotification(): Notification

    fun dismissProgressNotification()

    fun dismissErrorNotification()

    fun dismissPausedNotification()
}
