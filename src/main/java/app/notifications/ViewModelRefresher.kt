/*
 * In onboarding only, navigates back and reports the prompt closed; otherwise it does nothing.
 */
package app.notifications

import bus.ActionBus

internal class ViewModelRefresher(
    private val fragment: NotificationPromptFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.takeIf { it.fromOnboarding }?.let {
            it.navigator.navigateBack()
            ActionBus.notifyClosed()
        }
    }
}
