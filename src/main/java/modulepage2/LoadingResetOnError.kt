/*
 * Error callback that clears the view model's loading flag when a load fails.
 */
package modulepage2

class LoadingResetOnError(
    private val viewModel: ModulePageViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.loading = false
    }
}
