/*
 * Passes any Throwable it is invoked with to viewModel.handleError unchanged.
 */
package app.ui4

class LoadErrorHandler(private val viewModel: BaseSeriesViewModel<*>) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
