/*
 * Event callback that reloads the module page each time a Unit event arrives.
 */
package modulepage2

class RefreshOnEvent(
    private val viewModel: ModulePageViewModel
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        viewModel.loadModulePage(false)
    }

}
