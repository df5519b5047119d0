/*
 * Stateless composable that passes the progress, the localized welcome button label, the click
 * callback and welcomeScreenContent() into OnboardingScaffold.
 */
package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.account.auth.OnboardingProgress
import app.resources18.StringResources
import onboarding.OnboardingScaffold

@Composable
internal fun WelcomeScreen(
    onboardingProgress: OnboardingProgress,
    onButtonClick: () -> Unit
) {
    OnboardingScaffold(
        onboardingProgress = onboardingProgress,
        buttonLabel = stringResource(StringResources.onboarding_welcome_button_title),
        onButtonClick = onButtonClick,
        content = welcomeScreenContent()
    )
}
