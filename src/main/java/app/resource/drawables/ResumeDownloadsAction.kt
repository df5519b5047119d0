package app.resource.drawables

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import dk.fensanix.feature_download.platform.service.FileDownloadService
import timber.log.Timber

class ResumeDownloadsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Any failure while reading process state counts as background, so the service is then
        // started as a foreground service on SDK level O and above.
        val foregroundRunning = try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = manager.runningAppProcesses
            processes != null && processes.isNotEmpty() && processes.any { runningProcess ->
                runningProcess.processName == context.packageName && runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }

        val intent = Intent(context, FileDownloadService::class.java)
            .setAction("com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS")
            .putExtra("foreground", !foregroundRunning)

        // startForegroundService is used only for a background app when the SDK level is at least O.
        // The "foreground" extra tells the service it must run in the foreground.
        if (!foregroundRunning) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } else {
            context.startService(intent)
        }
    }
}
