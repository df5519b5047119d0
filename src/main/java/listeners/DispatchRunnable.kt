/*
 * Runnable that puts its owner view model into the Loading screen state.
 */
package listeners

import dk.fensanix.core_ui.base.BaseViewModel

class DispatchRunnable(val owner: BaseViewModel) : qq.a_2 {
    override fun run() = owner.setState(BaseViewModel.ScreenState.Loading)
}
