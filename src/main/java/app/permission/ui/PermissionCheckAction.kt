/*
 * Action, run as a plain function, that reads the permission status through the holder's manager
 * and either reports a grant, marks the permission as requested, or shows the rationale.
 */
package app.permission.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
class PermissionCheckAction(
    private val holder: PermissionFragmentHolder,
    private val onGranted: () -> Unit,
    private val permissionState: PermissionStatus,
    private val onShowRationale: () -> Unit
) : () -> Unit {

    /**
     * Only the first matching branch runs, so the rationale is never shown while
     * status.shouldShowRationale holds.
     */
    override fun invoke() {
        // requireActivity throws if the fragment is not attached when the action runs.
        val activity = holder.fragment.requireActivity()

        // Status is read afresh on every call; the permissionState given at construction is used
        // only for the rationale test below.
        when (val status = holder.permissionManager.currentStatus(activity)) {
            PermissionStatus.Granted -> {
                holder.permissionManager.markRequested()
                onGranted()
            }

            else -> when {
                status.shouldShowRationale -> holder.permissionManager.markRequested()
                holder.permissionManager.wasRequested() &&
                        !permissionState.shouldShowRationale -> onShowRationale()
            }
        }
    }
}
