/*
 * Shows the notification permission prompt for a fragment. It links the POST_NOTIFICATIONS
 * permission state to a result handler, and passes callbacks bound to the fragment and the view
 * model's onboarding progress into NotificationPromptScreen.
 */
package app.notifications

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

internal class NotificationPromptContent(private val fragment: NotificationPromptFragment) {

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun Content() {
        // A new handler and new callbacks are built on each recomposition, and each one wraps the
        // same fragment.
        val permissionResultHandler = PermissionResultHandler(fragment)
        val permission =
            rememberPermissionState(
                Manifest.permission.POST_NOTIFICATIONS,
                permissionResultHandler,
            )
        // The value defaults to true only when there is no arguments bundle. A bundle that lacks
        // the key gives false.
        val isCalledFromOnboarding =
            fragment.arguments?.getBoolean("called_from_onboarding") ?: true
        NotificationPromptScreen(
            onSkipClick = ViewModelClearer(fragment),
            onEnableClick = PermissionRequester(fragment, permission),
            onBackClick = ViewModelRefresher(fragment),
            onboardingProgress = fragment.viewModel.onboardingProgressState,
            isCalledFromOnboarding = isCalledFromOnboarding,
        )
    }
}
