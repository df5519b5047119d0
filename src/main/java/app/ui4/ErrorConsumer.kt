/*
 * Forwards every Throwable it receives to the view model's handleError.
 */
package app.ui4

class ErrorConsumer(private val viewModel: BaseSeriesViewModel<*>) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
