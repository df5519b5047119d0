/*
 * When invoked, it stores the current permission status in the view model as the "before"
 * snapshot, then launches the system permission request through the accompanist state.
 */
package app.notifications

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionRequester(
    private val fragment: NotificationPromptFragment,
    private val permissionsState: PermissionState,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.let {
            it.permissionState = it.permissions.currentStatus(fragment.requireActivity())
            permissionsState.launchPermissionRequest()
        }
    }
}
