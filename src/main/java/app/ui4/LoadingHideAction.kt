/*
 * Clears the view model's loading flag by setting isLoading to false.
 */
package app.ui4

class LoadingHideAction(private val viewModel: BaseSeriesViewModel<*>) : Function0<Unit> {
    override fun invoke() {
        viewModel.isLoading.value = false
    }
}
