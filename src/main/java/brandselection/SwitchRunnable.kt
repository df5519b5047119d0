package brandselection

import io.reactivex.functions.Action

/**
 * When kind is 0, target must be a BrandSelectionViewModel; otherwise it must be a () -> Unit. A
 * mismatch throws ClassCastException when run.
 */
class SwitchRunnable(
    private val target: Any,
    private val kind: Int,
) : Action {
    override fun run() {
        // Kind 0 hides the spinner of the given view model; any other kind runs the wrapped function.
        when (kind) {
            0 -> {
                val viewModel = target as BrandSelectionViewModel
                val mutableState = viewModel.mutableState
                val data = mutableState.value
                // A null state stays null, since there is no data to clear the spinner on.
                val newData = data?.copy(showSpinner = false)
                mutableState.value = newData
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Unit
                action()
            }
        }
    }
}
