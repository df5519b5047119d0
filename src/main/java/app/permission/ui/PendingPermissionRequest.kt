package app.permission.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * The answer to a notification permission request: granted runs [onGranted]; denied again after
 * the system stopped showing the dialog (no rationale before or after) runs [onDenied], since only
 * the settings can turn notifications on then.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PendingPermissionRequest(
    private val holder: PermissionFragmentHolder,
    private val onGranted: () -> Unit,
    private val statusBefore: PermissionStatus,
    private val onDenied: () -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        val permissions = holder.permissionManager
        val status = permissions.currentStatus(holder.fragment.requireActivity())
        when {
            status.isGranted -> {
                permissions.markRequested()
                onGranted()
            }
            permissions.wasRequested() && !statusBefore.shouldShowRationale && !status.shouldShowRationale -> onDenied()
            else -> permissions.markRequested()
        }
    }
}
