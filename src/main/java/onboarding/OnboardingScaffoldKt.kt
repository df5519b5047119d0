/*
 * Lays out onboarding screens as a Material Scaffold with a top bar, a bottom area and the
 * caller's content in between. The bottom area holds one primary button and, while showProgress is
 * true, a row of step bars. OnboardingScaffold passes its flags to the top bar content and the
 * button, and hands onboardingProgress to ProgressIndicator, which turns totalSteps and
 * completedSteps into filled and empty bars.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.auth.OnboardingProgress
import app.ui.AppColors
import app.ui.AllyPrimaryButton as PrimaryButton
import app.ui.rememberThrottledClick

/**
 * content goes straight to the Scaffold, so its PaddingValues give the space the bars take.
 * onboardingProgress is read only when showProgress is true.
 */
@Composable
fun OnboardingScaffold(
    showBackButton: Boolean = false,
    showAction: Boolean = false,
    showTitle: Boolean = true,
    onboardingProgress: OnboardingProgress,
    buttonLabel: String,
    buttonEnabled: Boolean = true,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    showProgress: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Each bar is padded by system insets, the status bar on top and the navigation bar below, so
    // its contents stay clear of them.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(WindowInsets.statusBars.asPaddingValues()),
                backgroundColor = AppColors.Background,
                elevation = 0.dp,
                content = {
                    OnboardingTopBarContent(
                        showBackButton = showBackButton,
                        onBackClick = onBackClick,
                        showLogo = showTitle,
                        showAction = showAction,
                        onActionClick = onActionClick
                    ).apply { invoke() }
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(WindowInsets.navigationBars.asPaddingValues()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clicks pass through rememberThrottledClick rather than going straight to
                // onButtonClick. showProgress sets both the loading state here and the step bars
                // below.
                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .fillMaxWidth(),
                    onClick = rememberThrottledClick(onButtonClick),
                    enabled = buttonEnabled,
                    loading = showProgress,
                    text = buttonLabel,
                    shape = RoundedCornerShape(50)
                )
                // With progress shown, the space under the button is 50 + 7 (bar height) + 44 =
                // 101dp.
                if (showProgress) {
                    Spacer(modifier = Modifier.height(50.dp))
                    ProgressIndicator(onboardingProgress = onboardingProgress)
                    Spacer(modifier = Modifier.height(44.dp))
                } else {
                    // Without progress, a single 97dp spacer follows the button.
                    Spacer(modifier = Modifier.height(97.dp))
                }
            }
        },
        content = content,
        backgroundColor = AppColors.Background
    )
}

@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, onboardingProgress: OnboardingProgress) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One bar per step; bars before the current count are filled
        (0 until onboardingProgress.totalSteps).forEach { position ->
            val color = if (position < onboardingProgress.completedSteps) {
                // With totalSteps 4 and completedSteps 2, positions 0 and 1 are filled and 2 and 3
                // are empty. A totalSteps of 0 or less draws no bars.
                AppColors.ProgressFilled
            } else {
                AppColors.ProgressEmpty
            }
            // Each bar is a 40 by 7 dp pill, so with 5dp gaps four bars span 4×40 + 3×5 = 175dp.
            Spacer(
                modifier = Modifier
                    .background(color, RoundedCornerShape(50))
                    .size(40.dp, 7.dp)
            )
        }
    }
}
