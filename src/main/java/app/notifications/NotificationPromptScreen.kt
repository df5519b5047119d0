/*
 * Draws the notification prompt through the shared onboarding scaffold. The body comes from
 * notificationPromptBody, which receives the scaffold's content padding.
 */
package app.notifications

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.account.auth.OnboardingProgress
import app.auth.StringResources
import onboarding.OnboardingScaffold

/**
 * Needs API 33, the level at which POST_NOTIFICATIONS exists. The top bar action is always shown,
 * so the user can skip the prompt even when it is not reached from onboarding.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun NotificationPromptScreen(
    onSkipClick: () -> Unit,
    onEnableClick: () -> Unit,
    onBackClick: () -> Unit,
    onboardingProgress: OnboardingProgress,
    isCalledFromOnboarding: Boolean,
) {
    // Back button and onboarding progress appear only when reached from onboarding. The button
    // requests the permission; the top bar's action skips.
    OnboardingScaffold(
        buttonLabel = stringResource(StringResources.notification_button_title),
        showBackButton = isCalledFromOnboarding,
        showAction = true,
        showProgress = isCalledFromOnboarding,
        onboardingProgress = onboardingProgress,
        onButtonClick = onEnableClick,
        onActionClick = onSkipClick,
        onBackClick = onBackClick,
    ) { contentPadding ->
        notificationPromptBody(contentPadding)
    }
}
