package app.account.auth

/** How far the onboarding is: [step] of [total] steps done, drawn as that many filled bars. */
data class OnboardingProgress(val step: Int, val total: Int) {
    val completedSteps: Int get() = step
    val totalSteps: Int get() = total
}
