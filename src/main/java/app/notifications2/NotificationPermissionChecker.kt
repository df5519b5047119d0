/*
 * Reports and decides on the notification permission by API level. Below Android 13 (TIRAMISU) it
 * reads whether notifications are enabled, and from 13 on it checks POST_NOTIFICATIONS. The
 * delegate stores whether a request was already made. markRequested has to be called after asking,
 * so that shouldRequest can tell a first request from a repeat.
 */
package app.notifications2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.notifications.PermissionChecker
import app.services.ServiceProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
class NotificationPermissionChecker(
    private val context: Context,
    private val delegate: ServiceProvider
) : PermissionChecker {

    override fun markRequested() {
        delegate.markRequested()
    }

    override fun wasRequested(): Boolean {
        return delegate.wasRequested()
    }

    override fun currentStatus(activity: FragmentActivity): PermissionStatus {
        val granted = isGranted()
        return if (granted) PermissionStatus.Granted else PermissionStatus.Denied(
            shouldRequestPermissionRationale(activity)
        )
    }

    override fun isGranted(): Boolean {
        return if (SDK_INT < TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun shouldRequestPermissionRationale(activity: FragmentActivity): Boolean = when {
        // Below API 33 there is no runtime notification permission to explain, so a Denied status
        // there always carries false.
        SDK_INT < TIRAMISU -> false
        else -> ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    override fun shouldRequest(activity: FragmentActivity): Boolean {
        return if (SDK_INT < TIRAMISU || isGranted()) {
            false
        } else {
            val status = currentStatus(activity)
            // Reached only on API 33 or later without the grant. It returns true if the delegate
            // records no earlier request, and otherwise only when the system reports that a
            // rationale should be shown. For example, a permission requested before with rationale
            // false gives false.
            !delegate.wasRequested() || status != PermissionStatus.Granted && status.shouldShowRationale
        }
    }

}
