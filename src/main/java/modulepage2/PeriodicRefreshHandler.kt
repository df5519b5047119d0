/*
 * Interval callback that reloads the module page and ignores the tick count.
 */
package modulepage2

class PeriodicRefreshHandler(
    private val viewModel: ModulePageViewModel
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        viewModel.loadModulePage(false)
    }
}
