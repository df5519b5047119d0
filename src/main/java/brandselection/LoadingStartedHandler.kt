/*
 * Turns on the spinner in the view model's screen data when a subscription starts; null data stays
 * null.
 */
package brandselection

import io.reactivex.disposables.Disposable

class LoadingStartedHandler(
    private val viewModel: BrandSelectionViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        val mutableState = viewModel.mutableState
        val data = mutableState.value
        val newData = data?.copy(showSpinner = true)
        mutableState.value = newData
    }
}
