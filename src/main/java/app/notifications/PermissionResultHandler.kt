/*
 * Runs when a permission request returns. It decides from a freshly read status rather than from
 * the callback's flag, comparing that status with the view model's snapshot and with whether a
 * request was made before. A change in grant state, or a grant, records the request and resets the
 * view model.
 */
package app.notifications

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import bus.ActionBus
import app.navigation2.NavDestination

@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionResultHandler(
    private val fragment: NotificationPromptFragment,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        fragment.viewModel.let { vm ->
            val currentPermissionState = vm.permissions.currentStatus(fragment.requireActivity())
            // Branches are checked in order and only the first match runs.
            when {
                currentPermissionState == PermissionStatus.Granted -> {
                    vm.permissions.markRequested()
                    vm.reset()
                }
                currentPermissionState.isGranted &&
                    (
                        vm.permissionState == null ||
                            currentPermissionState.isGranted != vm.permissionState?.isGranted
                        ) -> {
                    vm.permissions.markRequested()
                    vm.reset()
                }
                // Example: on the first denial, with the snapshot Denied and nothing recorded yet,
                // control falls through to else, which records the request. On the next denial
                // this branch matches and sends the user to app settings instead.
                vm.permissions.wasRequested() && vm.permissionState?.isGranted == false -> {
                    ActionBus.post(NavDestination.OpenAppSettings)
                }
                vm.permissionState == null ||
                    currentPermissionState.isGranted != vm.permissionState?.isGranted -> {
                    vm.permissions.markRequested()
                    vm.reset()
                }
                else -> {
                    // Here the request is recorded without resetting, so the snapshot stays as it
                    // was.
                    vm.permissions.markRequested()
                }
            }
        }
    }
}
