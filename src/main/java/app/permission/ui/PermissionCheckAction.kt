package app.permission.ui

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.PermissionsUtilKt

class PermissionCheckAction(
    private val holder: PermissionFragmentHolder,
    private val onGranted: () -> Unit,
    private val permissionState: PermissionStatus,
    private val onShowRationale: () -> Unit
) : () -> Unit {

    /**
     * Only the first matching branch runs, so the rationale is never shown while
     * PermissionsUtilKt.b(status) holds.
     */
    override fun invoke() {
        val activity = holder.fragment.requireActivity()

        when (val status = holder.viewModel.checkPermission(activity)) {
            PermissionStatus.Granted -> {
                // Marked before onGranted so the request is recorded even if onGranted throws.
                holder.viewModel.markRequested()
                onGranted()
            }

            else -> when {
                PermissionsUtilKt.b(status) -> holder.viewModel.markRequested()
                holder.viewModel.shouldShowRationale() &&
                        !PermissionsUtilKt.b(permissionState) -> onShowRationale()
            }
        }
    }
}
