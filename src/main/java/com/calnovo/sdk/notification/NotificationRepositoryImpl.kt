/*
 * Posts, updates and cancels the notifications for issue downloads, all on one silent channel that
 * init creates before anything is posted. showProgressNotification builds a custom RemoteViews
 * layout and keeps its builder, and updateProgressNotification reuses that builder to move the bar
 * and the percentage, so the show call must come first. Error, completed and paused notifications
 * are built fresh on each call, and each gets a tap intent only when the SDK engine provides one.
 * Every kind has a fixed ID, so posting again replaces the earlier notification of that kind, and
 * the dismiss methods cancel by those IDs.
 */
package com.calnovo.sdk.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.presentation.utils.IntentUtils

@StabilityInferred(parameters = 0)
class NotificationRepositoryImpl(private val application: Application) : NotificationRepository {

    /**
     * Resolved on first use, which is the channel creation in init.
     */
    private val notificationManager: NotificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Builder of the current progress notification. Each showProgressNotification call replaces
     * it, and nothing here clears it, so an update after dismissNotifications posts the progress
     * notification again.
     */
    private var progressNotificationBuilder: NotificationCompat.Builder? = null
    /**
     * The last notification built by showProgressNotification. It is handed to Glide's
     * NotificationTarget so the cover can be set on that notification once loaded.
     */
    private var progressNotification: Notification? = null

    /**
     * Creates the channel on each construction; creating a channel again with an existing ID does
     * not reset the importance or sound the user may have changed. Vibration and sound are turned
     * off so that frequent progress updates stay quiet, and public lockscreen visibility shows the
     * full content on a locked screen.
     */
    init {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(false)
            setSound(null, null)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)
    }

    @SuppressLint("RestrictedApi")
    override fun showProgressNotification(
        issueName: String,
        publicationName: String,
        coverImage: String,
        currentIssue: Int,
        totalIssues: Int,
    ) {
        // A new builder and a new layout are made on every call, so calling this again restarts
        // the display at 0% and drops the previous builder.
        progressNotificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setContentTitle(publicationName)
                }

        val notificationLayout =
            RemoteViews(
                application.packageName,
                R.layout.zsdk_custom_notification,
            )

        // Uses the engine's progress intent as the tap action when one is set. Request code 0 and
        // IntentUtils.flagUpdateCurrent are shared by every content intent in this class.
        CalnovoPro.sdk().engine.downloadProgressPendingIntent?.apply {
            progressNotificationBuilder?.setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    this,
                    IntentUtils.flagUpdateCurrent,
                ),
            )
        }

        progressNotificationBuilder?.apply {
            setSmallIcon(R.drawable.zsdk_sys_download)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(notificationLayout)
            // contentView is the RemoteViews just set as the custom content, so these writes land
            // in notificationLayout. The initial state is the title "publication: issue" from
            // TITLE_PATTERN, the text "0%" and a determinate bar with max 100 at 0.
            contentView.setTextViewText(
                R.id.tv_title,
                String.format(
                    TITLE_PATTERN,
                    publicationName,
                    issueName,
                ),
            )
            contentView.setTextViewText(R.id.tv_text, application.getString(R.string.zsdk_download_in_progress))
            contentView.setTextViewText(R.id.tv_progress, String.format(PERCENT_PATTERN, 0))
            contentView.setProgressBar(R.id.progress_bar, 100, 0, false)
            // The counter only appears for batches, for example issue 2 of 5 shows "2/5". For a
            // single issue, tv_total keeps whatever the layout defines.
            if (totalIssues > 1) {
                contentView.setTextViewText(R.id.tv_total, String.format(ISSUES_PATTERN, currentIssue, totalIssues))
            }

            progressNotification = build()
        }

        // Posted before the cover loads, so progress shows at once. The target gets the same
        // layout and ID, so when Glide delivers the bitmap into iv_cover_image, the notification
        // is posted again with the cover.
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, progressNotification)
        val iconTarget =
            NotificationTarget(
                application,
                R.id.iv_cover_image,
                notificationLayout,
                progressNotification,
                PROGRESS_NOTIFICATION_ID,
            )
        Glide
            .with(application)
            .asBitmap()
            .load(coverImage)
            .into(iconTarget)
    }

    @SuppressLint("RestrictedApi")
    override fun updateProgressNotification(
        progress: Int,
        currentIssue: Int,
        totalIssues: Int,
    ) {
        // PERCENT_PATTERN turns 42 into "42%", and the bar max is 100, so progress is expected in
        // the range 0..100. Each call builds a new Notification from the stored builder and posts
        // it under the progress ID, replacing the one shown; the builder comes from
        // showProgressNotification.
        val progressString = String.format(PERCENT_PATTERN, progress)
        val notification =
            progressNotificationBuilder?.let {
                with(it) {
                    contentView?.setProgressBar(R.id.progress_bar, 100, progress, false)
                    contentView?.setTextViewText(R.id.tv_progress, progressString)
                    build()
                }
            }
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification)
    }

    /**
     * Built fresh each time under ERROR_NOTIFICATION_ID. Without auto-cancel, a tap does not
     * remove it; dismissErrorNotification or dismissNotifications cancel it.
     */
    override fun showErrorNotification() {
        val notificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setSmallIcon(R.drawable.zsdk_ic_cancel)
                    setContentTitle(application.getString(R.string.zsdk_download_failed))
                    setContentText(application.getString(R.string.zsdk_download_error_msg))
                }

        CalnovoPro.sdk().engine.downloadErrorPendingIntent?.apply {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    this,
                    IntentUtils.flagUpdateCurrent,
                ),
            )
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(ERROR_NOTIFICATION_ID, notification)
    }

    /**
     * issuesCount is the format argument of the completed string. Auto-cancel removes the
     * notification when the user taps it.
     */
    override fun showDownloadCompletedNotification(issuesCount: Int) {
        val notificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setSmallIcon(R.drawable.zsdk_ic_notification)
                    setContentTitle(application.getString(R.string.zsdk_download_complete))
                    setContentText(application.getString(R.string.zsdk_issues_completed, issuesCount))
                    setAutoCancel(true)
                }

        CalnovoPro.sdk().engine.downloadCompletedPendingIntent?.apply {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    this,
                    IntentUtils.flagUpdateCurrent,
                ),
            )
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(DOWNLOAD_COMPLETED_NOTIFICATION_ID, notification)
    }

    /**
     * Both paused variants share PAUSED_NOTIFICATION_ID, so a no-connection notice and a no-data
     * notice replace each other instead of stacking. dismissPausedNotification clears whichever
     * one is shown.
     */
    override fun showPausedNoConnectionNotification() {
        val notificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setSmallIcon(R.drawable.zsdk_ic_pause)
                    setContentTitle(application.getString(R.string.zsdk_download_paused))
                    setContentText(application.getString(R.string.zsdk_connection_error_message))
                }

        CalnovoPro.sdk().engine.downloadPausedNoInternetPendingIntent?.apply {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    this,
                    IntentUtils.flagUpdateCurrent,
                ),
            )
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(PAUSED_NOTIFICATION_ID, notification)
    }

    /**
     * Differs from the no-connection variant only in its message and in the engine intent used for
     * the tap.
     */
    override fun showPausedNoDataNotification() {
        val notificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setSmallIcon(R.drawable.zsdk_ic_pause)
                    setContentTitle(application.getString(R.string.zsdk_download_paused))
                    setContentText(application.getString(R.string.zsdk_download_using_data_not_allowed))
                }

        CalnovoPro.sdk().engine.downloadPausedMobileDataPendingIntent?.apply {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    this,
                    IntentUtils.flagUpdateCurrent,
                ),
            )
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(PAUSED_NOTIFICATION_ID, notification)
    }

    /**
     * Cancels all four IDs; cancelling one that isn't shown has no effect. The stored progress
     * builder is kept.
     */
    override fun dismissNotifications() {
        notificationManager.cancel(PROGRESS_NOTIFICATION_ID)
        notificationManager.cancel(DOWNLOAD_COMPLETED_NOTIFICATION_ID)
        notificationManager.cancel(ERROR_NOTIFICATION_ID)
        notificationManager.cancel(PAUSED_NOTIFICATION_ID)
    }

    /**
     * Only builds the notification and posts nothing, so the caller decides how it is shown and
     * under which ID.
     */
    override fun getStartingNotification(): Notification {
        val notificationBuilder =
            NotificationCompat
                .Builder(
                    application,
                    NOTIFICATION_CHANNEL_ID,
                )
                .apply {
                    setSmallIcon(R.drawable.zsdk_ic_stat_zno_icon_5)
                    setContentTitle(application.getString(R.string.zsdk_download_starting))
                    setAutoCancel(true)
                }
        return notificationBuilder.build()
    }

    override fun dismissProgressNotification() {
        notificationManager.cancel(PROGRESS_NOTIFICATION_ID)
    }

    override fun dismissErrorNotification() {
        notificationManager.cancel(ERROR_NOTIFICATION_ID)
    }

    override fun dismissPausedNotification() {
        notificationManager.cancel(PAUSED_NOTIFICATION_ID)
    }

    /**
     * IDs 1 to 4 are distinct, so each kind can be replaced or cancelled on its own. Outside the
     * class, only the progress ID and the channel constants are visible.
     */
    companion object {
        const val NOTIFICATION_CHANNEL_NAME = "calnovo"
        const val NOTIFICATION_CHANNEL_ID = "calnovo_channel"
        const val PROGRESS_NOTIFICATION_ID = 1
        private const val DOWNLOAD_COMPLETED_NOTIFICATION_ID = 2
        private const val ERROR_NOTIFICATION_ID = 3
        private const val PAUSED_NOTIFICATION_ID = 4

        /**
         * PERCENT_PATTERN escapes the percent sign as %% so a literal "%" follows the number,
         * while ISSUES_PATTERN renders current/total.
         */
        private const val TITLE_PATTERN = "%s: %s"
        private const val ISSUES_PATTERN = "%d/%d"
        private const val PERCENT_PATTERN = "%d%%"
    }
}
