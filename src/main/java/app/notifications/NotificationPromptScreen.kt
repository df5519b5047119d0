package app.notifications

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.account.auth.OnboardingProgress
import app.auth.StringResources
import onboarding.OnboardingScaffold

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun NotificationPromptScreen(
    onSkipClick: () -> Unit,
    onEnableClick: () -> Unit,
    onBackClick: () -> Unit,
    onboardingProgress: OnboardingProgress,
    isCalledFromOnboarding: Boolean,
) {
    // Back button and onboarding progress appear only when reached from onboarding. Auth progress
    // always shows, and Continue requests the permission.
    OnboardingScaffold(
        title = stringResource(StringResources.notification_button_title),
        showBackButton = isCalledFromOnboarding,
        showAuthProgress = true,
        showOnboardingProgress = isCalledFromOnboarding,
        onboardingProgress = onboardingProgress,
        onContinueClick = onEnableClick,
        onSkipClick = onSkipClick,
        onBackClick = onBackClick,
    ) { contentPadding ->
        notificationPromptBody(contentPadding)
    }
}
