/*
 * Sends any Throwable it receives to the view model's handleError.
 */
package app.mapper

class ErrorHandler(
    private val viewModel: PodcastDetailsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = viewModel.handleError(throwable)
}
