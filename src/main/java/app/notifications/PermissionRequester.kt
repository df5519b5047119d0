package app.notifications

import com.google.accompanist.permissions.a_2

internal class PermissionRequester(
    private val fragment: NotificationPromptFragment,
    private val permissionsState: a_2,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.let {
            // The status is stored before the request so the result can be compared with it.
            it.permissionState = it.permissions.currentStatus(fragment.requireActivity())
            permissionsState.a()
        }
    }
}
