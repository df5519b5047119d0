package app.notifications

import app.account.BrandsView
import app.account.auth.OnboardingProgress
import app.navigation2.NavDestination
import bus.ActionBus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import dk.fensanix.core_ui.base.BaseViewModel

/**
 * The notification prompt: the permission status seen before the last request, and where the prompt
 * goes once answered or skipped (the last onboarding step, or away when opened on its own).
 */
@OptIn(ExperimentalPermissionsApi::class)
class NotificationPromptViewModel(
    val fromOnboarding: Boolean,
    val permissions: PermissionChecker,
    onboardingController: BrandsView,
) : BaseViewModel() {

    /** The status recorded before the request, compared with the status after it. */
    var permissionState: PermissionStatus? = null

    /** Back leaves the prompt for the previous onboarding step. */
    val navigator = ActionBus

    /** The onboarding progress the prompt shows, all steps filled when none was published. */
    val onboardingProgressState: OnboardingProgress =
        onboardingController.pageObservable.value ?: OnboardingProgress(1, 1)

    /** The prompt is answered: onboarding goes on to its end, a prompt of its own closes. */
    fun reset() {
        permissionState = null
        ActionBus.post(if (fromOnboarding) NavDestination.Welcome else NavDestination.Exit)
    }
}
