/*
 * Bundles the brand list, onboarding progress and save-button state for the brand selection step.
 */
package onboarding.brands

import app.account.auth.OnboardingProgress
import dk.fensanix.shared_entities.domain.Brand

data class OnboardingBrandSelectionData(
    val brands: List<Brand>,
    val onboardingProgress: OnboardingProgress,
    val buttonEnabled: Boolean
)
