/*
 * Requests notification permission through the fragment's helper, and does nothing if the helper
 * is null. On API 33 and above it records a pending request holding the current status, an updater
 * and CacheResetAction, then launches the system prompt. On older versions it calls
 * CacheResetAction directly.
 */
package modulepage2

import android.os.Build
import app.permission.ui.PendingPermissionRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class NotificationPermissionAction(
    private val fragment: ModulePageFragment
) : () -> Unit{

    override fun invoke() {
        fragment.notificationPermissionHelper?.let { helper ->
            val updater = NotificationPermissionUpdater(fragment)
            // CacheResetAction is used as a function value, both stored in the request and invoked
            // below.
            val onDenied = CacheResetAction
            // The notification permission has to be requested at runtime from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionStatus = helper.permissionManager.currentStatus(helper.fragment.requireActivity())
                helper.pendingRequest = PendingPermissionRequest(helper, updater, permissionStatus, onDenied)
                helper.requestNotificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                onDenied()
            }
        }
    }
}
