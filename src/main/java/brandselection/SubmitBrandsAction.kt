/*
 * Saves the ids of the currently selected brands through the view model's repository as an Rx
 * call, with loading hooks around it and the outcome reported through the view model's event
 * channel.
 */
package brandselection

import io.reactivex.rxkotlin.subscribeBy
import rx.applySchedulers

class SubmitBrandsAction(
    private val viewModel: BrandSelectionViewModel
): () -> Unit {
    override fun invoke() {
        // A missing state aborts, but an empty selection still saves an empty id list.
        val selectedBrands = viewModel.mutableState.value?.brands
            ?.filter { it.isSelected }
            ?.map { it.id } ?: return

        viewModel.compositeDisposable.add(viewModel.repository.saveBrands(selectedBrands)
            .applySchedulers()
            .doOnSubscribe(LoadingStartedHandler(viewModel))
            .doOnTerminate(SwitchRunnable(viewModel, 0))
            .subscribeBy(
                // A failed save shows the dialog's message; a saved one closes it with the result.
                onError = { viewModel.events.trySend(BrandSelectionEvent.DisplayMessage) },
                onComplete = { viewModel.events.trySend(BrandSelectionEvent.FinishDialog) }
            ))
    }
}
