package app.notifications

import com.google.accompanist.permissions.PermissionsUtilKt
import com.google.accompanist.permissions.f
import bus.ActionBus
import navigation.NavDestination

internal class PermissionResultHandler(
    private val fragment: NotificationPromptFragment,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        fragment.viewModel.let { vm ->
            val currentPermissionState = vm.permissions.currentStatus(fragment.requireActivity())
            // Branches are checked in order, only the first match runs, and possibly none does.
            when {
                currentPermissionState == f.b_2.a -> {
                    vm.permissions.markRequested()
                    vm.reset()
                }
                PermissionsUtilKt.b(currentPermissionState) &&
                    (
                        vm.permissionState == null ||
                            PermissionsUtilKt.b(currentPermissionState) != vm.permissionState?.let(PermissionsUtilKt::b)
                        ) -> {
                    vm.permissions.markRequested()
                    vm.reset()
                }
                // A null stored status never matches here, because null is not equal to false.
                vm.permissions.wasRequested() && vm.permissionState?.let(PermissionsUtilKt::b) == false -> {
                    ActionBus.post(NavDestination.OpenAppSettings)
                }
                // When no earlier branch matched, a null stored status always leads to reset.
                vm.permissionState == null ||
                    PermissionsUtilKt.b(currentPermissionState) != vm.permissionState?.let(PermissionsUtilKt::b) -> {
                    vm.reset()
                }
            }
        }
    }
}
