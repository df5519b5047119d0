/*
 * Binds a ScreenState into a BaseStateView and wires its error retry button to a callback;
 * AndroidView runs it as the update step.
 */
package brandselection

import app.ui3.setFastClickListener
import dk.fensanix.core_ui.base.BaseStateView
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ErrorRetryBinder(
    private val state: ScreenState,
    private val onRetryClick: () -> Unit,
    ) : (BaseStateView) -> Unit {
    override fun invoke(view: BaseStateView) {
        view.onBindingReady(state)
        view.errorState.retryButton.setFastClickListener {
            onRetryClick()
        }
    }
}
