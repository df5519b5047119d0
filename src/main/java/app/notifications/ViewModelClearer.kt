/*
 * Resets the fragment's prompt view model each time it is invoked.
 */
package app.notifications

internal class ViewModelClearer(
    private val fragment: NotificationPromptFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reset()
    }
}
